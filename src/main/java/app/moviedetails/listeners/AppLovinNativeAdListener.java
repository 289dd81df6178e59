/*
 * Puts each loaded AppLovin MAX native ad view into the Activity's native ad container; load
 * failures and clicks change nothing.
 */
package app.moviedetails.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

public class AppLovinNativeAdListener extends MaxNativeAdListener {
    public final MovieDetailsActivity activity;

    public AppLovinNativeAdListener(MovieDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
        // The earlier ad is passed to the loader's destroy before its reference is overwritten, so
        // the Activity holds at most one loaded native ad.
        if (activity.maxNativeAd != null) {
            activity.maxNativeAdLoader.destroy(activity.maxNativeAd);
        }
        activity.maxNativeAd = ad;
        // Clearing the container first leaves only the newest ad view on screen.
        activity.binding.nativeAdContainer.removeAllViews();
        activity.binding.nativeAdContainer.addView(nativeAdView);
    }

    @Override
    public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onNativeAdClicked(MaxAd ad) {
    }
}
