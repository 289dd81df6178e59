package latest;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import app.ui.dialogs.ContinueEpisodesAdapter;

/**
 * Facebook interstitial standing in for the rewarded ad of a continue-watching episode: shown once
 * loaded, and its dismissal plays the episode.
 */
public class EpisodeFacebookListener implements InterstitialAdListener {
    public final ContinueEpisodesAdapter.EpisodeAdOwner owner;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episode;
    public final int position;

    public EpisodeFacebookListener(ContinueEpisodesAdapter.EpisodeAdOwner owner, InterstitialAd interstitialAd, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        owner.onEpisodeRewarded(episode, position);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
