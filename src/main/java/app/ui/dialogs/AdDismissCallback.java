/*
 * Full-screen ad callback that clears the owning fragment's stored interstitial ad when the ad is
 * dismissed or fails to show, so a spent ad is not reused. Only dismissal goes on to the owner's
 * onAdDismissed step.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdDismissCallback extends FullScreenContentCallback {
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;

    public AdDismissCallback(FeaturedCarouselAdapter.AdDismissIdHolder controller) {
        this.owner = controller;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        this.owner.fragment.interstitialAd = null;
        // The ad is cleared first, so onAdDismissed already sees no stored ad.
        this.owner.onAdDismissed();
    }

    @Override
    public void onAdFailedToShowFullScreenContent( AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.fragment.interstitialAd = null;
    }

    @Override
    public void onAdShowedFullScreenContent() {
    }
}
