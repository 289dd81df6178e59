/*
 * Full-screen callback for an interstitial loaded by AdMobInterstitialLoader: when the ad is
 * dismissed, it clears admobAd on the MediaAdsAdapter and plays the held media through
 * MediaAdsAdapter.playMedia.
 */
package ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public class AdMobDismissCallbackB extends FullScreenContentCallback {
    public final AdMobInterstitialLoader host;

    public AdMobDismissCallbackB(AdMobInterstitialLoader loader) {
        this.host = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        host.owner.admobAd = null;
        Logger.logger.log("The ad was dismissed.");
        // Playback starts only on dismissal; showing the ad only writes a log line.
        MediaAdsAdapter.playMedia(host.owner, host.media);

    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger.logger.log("The ad was shown.");
    }
}
