/*
 * Appnext ad-close callback that opens the stored episode through the navigator handler once the
 * ad is dismissed. A type of exactly "serie" takes the series route with the stored position; any
 * other type opens a standalone episode.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdClosed;
import com.garvara.tv.data.model.episode.LatestEpisodes;

public final class AdClosedRewardHandler implements OnAdClosed {
    public final EpisodeNavigator.AdNetworkHandler listener;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    @Override
    public final void onAdClosed() {
        // equals is called on type, so a null type throws here instead of picking a branch.
        if (this.type.equals("serie")) {
            listener.openSerieEpisode(this.episode, this.position);
        } else {
            listener.openEpisode(this.episode);
        }
    }

    public AdClosedRewardHandler(EpisodeNavigator.AdNetworkHandler listener, String type, LatestEpisodes episode, int position) {
        this.listener = listener;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }
}
