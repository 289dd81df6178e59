package app.ui.dialogs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Clears the outer interstitialAd reference whether the ad closed or failed to show.
 */
public class GenreObserver extends FullScreenContentCallback {

    public final LatestEpisodesAdapter.EpisodeActionHandler owner;


    public GenreObserver(LatestEpisodesAdapter.EpisodeActionHandler owner) {
        this.owner = owner;
    }

    /**
     * Called when fullscreen content is dismissed.
     */
    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        LatestEpisodesAdapter.EpisodeActionHandler _o = this.owner;
        _o.outer.interstitialAd = null;
        // Continues after dismissal. On show failure the reference is cleared and
        // continueAfterAd is called as well.
        _o.continueAfterAd();
    }


    /**
     * Called when fullscreen content failed to show.
     */
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        this.owner.outer.interstitialAd = null;
        this.owner.continueAfterAd();
    }

    /**
     * Called when fullscreen content is shown.
     */
    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
    }
}
