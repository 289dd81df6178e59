/*
 * Resumes playback after a full-screen Google Mobile Ads interstitial. Dismissal clears the
 * player's stored interstitial and starts the owner's media, while the shown event is only logged.
 */
package app.player.ads;

import com.google.android.gms.ads.FullScreenContentCallback;
import logging.Logger;

public class AdmobFullScreenCallback extends FullScreenContentCallback {

    /**
     * Supplies both the player and the media that is played when the ad closes.
     */
    public final PlayerAdLoadCallback owner;

    public AdmobFullScreenCallback(PlayerAdLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        owner.player.interstitialAd = null;
        Logger.instance.log("The ad was dismissed.",new Object[0]);
        owner.player.playMovie(owner.media);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Logger.instance.log("The ad was shown.",new Object[0]);
    }
}
