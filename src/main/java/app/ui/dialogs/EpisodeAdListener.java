/*
 * Interstitial ad listener tied to one episode list and position. It shows the ad as soon as it
 * loads and shows a toast on a load error. When the user closes the ad, it calls the owner back
 * with the stored episodes and position. Click, impression and display events are ignored.
 */
package app.ui.dialogs;

import android.widget.Toast;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class EpisodeAdListener implements InterstitialAdListener {

    public final ContinueEpisodesAdapter.EpisodeAdOwner owner;
    public final InterstitialAd ad;
    public final LatestEpisodes episodes;
    public final int position;

    public EpisodeAdListener(ContinueEpisodesAdapter.EpisodeAdOwner owner, InterstitialAd ad, LatestEpisodes episodes, int position) {
        this.owner = owner;
        this.ad = ad;
        this.episodes = episodes;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the instance held by this listener rather than the callback argument.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    /**
     * On a load error a short toast says the ad wasn't ready, and the episode stays locked.
     */
    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(this.owner.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Only closing the ad lets the owner continue with this episode.
        this.owner.onEpisodeAdDismissed(this.episodes, this.position);
    }
}
