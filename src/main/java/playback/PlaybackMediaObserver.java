/*
 * Observer that passes each Media value to MovieDetailObserver.showLinks, so channels and movies
 * share one panel-filling path, including its early return on null media or videos.
 */
package playback;

import androidx.lifecycle.Observer;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import observers.MovieDetailObserver;

/**
 * The seasons panel of a live channel: the loaded channel's links fill the panel's list.
 */
public final class PlaybackMediaObserver implements Observer<Media> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlaybackMediaObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(Media media) {
        MovieDetailObserver.showLinks(player, media);
    }
}
