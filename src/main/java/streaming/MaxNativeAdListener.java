/*
 * Swaps each newly loaded MAX native ad into the streaming details activity, using the activity's
 * maxAd field and loader as the record of the current ad.
 */
package streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

/**
 * AppLovin native ad of the streaming details screen: keeps only the newest ad and shows its view.
 */
public final class MaxNativeAdListener extends com.applovin.mediation.nativeAds.MaxNativeAdListener {
    public final StreamingetailsActivity activity;

    public MaxNativeAdListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
        if (activity.maxAd != null) {
            // The previous ad is destroyed before it is replaced, so at most one loaded ad is
            // held.
            activity.maxNativeLoader.destroy(activity.maxAd);
        }
        activity.maxAd = ad;
        // Clearing the container first leaves exactly one ad view in it.
        activity.binding.maxNativeAds.removeAllViews();
        activity.binding.maxNativeAds.addView(nativeAdView);
    }
}
