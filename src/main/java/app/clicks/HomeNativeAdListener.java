/*
 * Receives AppLovin MAX native ad callbacks for the home fragment and keeps one loaded ad on
 * screen, swapping it into the fragment's ad container.
 */
package app.clicks;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class HomeNativeAdListener extends MaxNativeAdListener {
    public final HomeFragment fragment;

    public HomeNativeAdListener(HomeFragment fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onNativeAdLoaded(MaxNativeAdView nativeAdView, final MaxAd maxAdNew) {
        // Clean up any pre-existing native ad to prevent memory leaks.
        if(fragment.maxAd != null) {
            fragment.maxNativeAdLoader.destroy(fragment.maxAd);
        }

        // Save ad for cleanup.
        fragment.maxAd = maxAdNew;

        // Add ad view to view.
        fragment.binding.nativeAdContainer.removeAllViews();
        fragment.binding.nativeAdContainer.addView(nativeAdView);
    }

    /**
     * Load failures and clicks are ignored; the container keeps whatever ad it last showed.
     */
    @Override
    public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
    }

    @Override
    public void onNativeAdClicked(final MaxAd ad) {
    }
}
