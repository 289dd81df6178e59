/*
 * Full-screen callback for a Google Mobile Ads interstitial that InterstitialLoadCallback has
 * shown; it reads that owner's player, item and position. On dismissal it clears the player's
 * interstitialAd field, then plays the held episode: series when the source type is "1", anime
 * otherwise.
 */
package app.player.ads;

import timber.log.Timber;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.player.PlayerController;

public class FullScreenDismissCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback owner;

    public FullScreenDismissCallback(InterstitialLoadCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Timber.d("The ad was shown.", new Object[0]);
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed; the shown ad is released.
        owner.player.interstitialAd = null;
        Timber.d("The ad was dismissed.", new Object[0]);
        if (((PlayerController) owner.player.getPlayerController()).getSourceType().equals("1")) {
            owner.player.playSeriesEpisode(owner.item, owner.position);
        } else {
            owner.player.playAnimeEpisode(owner.item, owner.position);
        }
    }

}
