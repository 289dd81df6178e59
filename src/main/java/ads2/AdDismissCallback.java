/*
 * Resumes live TV playback after an AdMob interstitial closes, reading the adapter and media from
 * the load callback that created it.
 */
package ads2;

import com.google.android.gms.ads.FullScreenContentCallback;

import logging.Logger;

public class AdDismissCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback2 owner;

    public AdDismissCallback(InterstitialLoadCallback2 host) {
        this.owner = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first so the adapter holds no ad already shown by the time playback starts.
        owner.host.interstitialAd = null;
        Logger.INSTANCE.log("The ad was dismissed.");
        LiveTvAdapter.startPlayback(owner.host, owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Logger.INSTANCE.log("The ad was shown.");
    }
}
