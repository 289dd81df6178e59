/*
 * AppLovin MAX native ad listener for the series screen that swaps each newly loaded ad into the
 * activity's container; the click and load-failure events have empty bodies.
 */
package ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

public class NativeAdLoadListener extends MaxNativeAdListener {
    public final SerieDetailsActivity activity;

    public NativeAdLoadListener(SerieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // Clean up any pre-existing native ad.
        if (activity.maxNativeAd != null) {
            // The old ad is released through the activity's own loader before maxNativeAd is
            // overwritten and the reference is lost.
            activity.maxNativeAdLoader.destroy(activity.maxNativeAd);
        }

        // Save ad for cleanup.
        activity.maxNativeAd = ad;

        // Clearing the container first keeps a single ad view on screen, and maxNativeAd now holds
        // the latest ad so the next load can destroy it.
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {

    }

    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {

    }
}
