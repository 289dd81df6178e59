/*
 * AppNext close callback that starts playback of the stored episode on the episode details screen
 * once the ad is closed, so the ad stands between the user's request and the episode.
 */
package ads;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;

public final class EpisodeAdClosedListener implements OnAdClosed {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episode;

    public EpisodeAdClosedListener(EpisodeDetailsActivity activity, LatestEpisodes episode) {
        this.activity = activity;
        this.episode = episode;
    }

    @Override
    public final void onAdClosed() {
        activity.playEpisode(episode);
    }
}
