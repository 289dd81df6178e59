/*
 * Full-screen callback for an interstitial loaded by AdMobInterstitialLoadCallback: when the ad is
 * dismissed, it clears the adapter's stored ad and plays the media that the callback holds.
 */
package ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public class AdMobDismissCallback extends FullScreenContentCallback {
    public final AdMobInterstitialLoadCallback host;

    public AdMobDismissCallback(AdMobInterstitialLoadCallback host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        host.owner.mInterstitialAd = null;
        Logger.logger.log("The ad was dismissed.");
        // Playback of the held media starts only here, after dismissal, and not when the ad is
        // shown.
        host.owner.playEpisode(host.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger.logger.log("The ad was shown.");
    }
}
