/*
 * Clears the comments fragment's interstitial reference when a full-screen ad fails to show or is
 * dismissed, and after dismissal requests a new one through loadInterstitial.
 */
package app.listeners;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AdDismissCallback extends FullScreenContentCallback {
    public final CommentsFragment.CommentsHolder owner;
    public AdDismissCallback(CommentsFragment.CommentsHolder holder) {
        this.owner = holder;
    }
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        owner.outer.interstitialAd = null;

    }

    @Override
    public void onAdShowedFullScreenContent() {

    }

    @Override
    public void onAdDismissedFullScreenContent() {
        CommentsFragment adapter = owner.outer;
        // Nulled before loadInterstitial, so the spent ad is dropped before the next request
        // starts.
        adapter.interstitialAd = null;
        adapter.loadInterstitial();

    }
}
