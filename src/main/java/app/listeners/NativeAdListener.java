/*
 * Puts each native ad loaded for the anime details screen into its container, replacing the one
 * shown before. Load failures and clicks do nothing.
 */
package app.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

public class NativeAdListener extends MaxNativeAdListener {

    public final AnimeDetailsActivity activity;

    public NativeAdListener(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The previously held ad is destroyed through the loader before the new one is stored. On
        // the first load the field is null and nothing is destroyed.
        if (activity.maxNativeAd != null) {
            this.activity.maxNativeAdLoader.destroy(activity.maxNativeAd);
        }

        activity.maxNativeAd = ad;
        // Clearing the container first leaves only the new ad view in it.
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView( nativeAdView ); // Add MaxNativeAdView to view hierarchy
    }

    @Override
    public void onNativeAdLoadFailed(String s, MaxError maxError) {

    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {}
}
