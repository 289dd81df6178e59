/*
 * Episode-side counterpart of the AdMob dismiss handling: after an interstitial closes, it clears
 * the ad stored on the adapter and plays the selected episode through the load callback's holder.
 */
package ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public class FullScreenDismissCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback3 owner;

    public FullScreenDismissCallback(InterstitialLoadCallback3 host) {
        this.owner = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        owner.owner.adapter.interstitialAd = null;
        Logger.INSTANCE.log("The ad was dismissed.");
        // The listener, request code and context all come from the load callback that registered
        // this handler.
        owner.owner.playSelected(owner.listener, owner.requestCode, owner.context);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Logger.INSTANCE.log("The ad was shown.");
    }
}
