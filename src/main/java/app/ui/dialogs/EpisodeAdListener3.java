/*
 * Loading ends in show(), and only dismissal of the shown interstitial plays the episode through
 * the holder. A load or show error brings a short toast instead, and the episode does not start;
 * display, click and impression events are ignored.
 */
package app.ui.dialogs;

import android.widget.Toast;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garvara.tv.data.model.episode.LatestEpisodes;

/**
 * Facebook interstitial standing in for the rewarded ad before a latest episode: shown once
 * loaded; when it is dismissed the episode plays.
 */
public class EpisodeAdListener3 implements InterstitialAdListener {
    public final LatestEpisodesAdapter.CastMenuHolder holder;
    public final InterstitialAd interstitialAd;
    public final LatestEpisodes episode;

    public EpisodeAdListener3(LatestEpisodesAdapter.CastMenuHolder holder, InterstitialAd interstitialAd, LatestEpisodes episode) {
        this.holder = holder;
        this.interstitialAd = interstitialAd;
        this.episode = episode;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        holder.playEpisode(episode);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Toast.makeText(holder.outer.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Showing from the load callback means the caller only has to start loading with this
        // listener attached.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
