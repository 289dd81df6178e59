package app.ui.dialogs;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial as soon as it loads and opens the held episodes only after the user
 * dismisses it. A load error opens the held episodes at once.
 */
public class MovieCardPresenter implements InterstitialAdListener {

    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episodes;
    public final LatestEpisodesAdapter.EpisodeActionHandler owner;


    public MovieCardPresenter(LatestEpisodesAdapter.EpisodeActionHandler owner, InterstitialAd interstitialAd, LatestEpisodes episodes) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.episodes = episodes;
    }


    @Override
    public void onInterstitialDismissed(Ad ad) {

        // Runs only on dismissal, so the episode opens after the ad has closed.
        owner.openEpisode(episodes);

    }


    @Override
    public void onError(Ad ad, AdError adError) {
        // The ad failed to load
        owner.openEpisode(episodes);
    }

    @Override
    public void onAdLoaded(Ad ad) {

        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
        // The ad was clicked
    }


    @Override
    public void onLoggingImpression(Ad ad) {
        // The impression has been logged
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Interstitial ad was displayed

    }
}
