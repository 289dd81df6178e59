package app.ui.dialogs;

import android.widget.Toast;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

/**
 * Interstitial callback that starts the episode once the ad is displayed. An ad that is not
 * displayed starts nothing and shows a short toast; the other ad events do nothing.
 */
public class EpisodeAdListener2 implements AdDisplayListener {
    public final LatestEpisodes episode;
    public final ContinueEpisodesAdapter.EpisodeAdOwner owner;
    public final int position;

    public EpisodeAdListener2(ContinueEpisodesAdapter.EpisodeAdOwner owner, LatestEpisodes episode, int position) {
        this.owner = owner;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {
        owner.startEpisode(episode,position);
        // Queues the next ad load after this one has been shown.
        owner.adapter.startAppAd.loadAd();
    }

    @Override
    public void adHidden(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        Toast.makeText(owner.adapter.context, "The rewarded ad wasn't ready yet", Toast.LENGTH_SHORT).show();
    }
}
