/*
 * Opens an episode only after the ad SDK reports that an ad was actually shown. The three
 * callbacks other than adDisplayed do nothing. adDisplayed routes the stored episode to the
 * handler's series or movie opener, depending on the type string fixed at construction.
 */
package app.ui.dialogs;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class AdDisplayEpisodeListener implements AdDisplayListener {
    public final EpisodeNavigator.AdNetworkHandler listener;
    public final String type;
    public final LatestEpisodes episode;
    public final int position;

    public AdDisplayEpisodeListener(EpisodeNavigator.AdNetworkHandler listener, String type, LatestEpisodes episode, int position) {
        this.listener = listener;
        this.type = type;
        this.episode = episode;
        this.position = position;
    }

    @Override
    public void adHidden(Ad ad) {
    }

    @Override
    public void adDisplayed(Ad ad) {
        // This is an exact, case-sensitive match on "serie", so any other value, such as "Serie",
        // takes the movie branch. A null type would throw here. The position is passed on only for
        // series.
        if (type.equals("serie")) {
            listener.openSeriesEpisode(episode, position);
        } else {
            listener.openMovieEpisode(episode);
        }
    }

    @Override
    public void adClicked(Ad ad) {
    }

    @Override
    public void adNotDisplayed(Ad ad) {
    }

}
