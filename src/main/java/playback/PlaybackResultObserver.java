/*
 * Observer that forwards each HomeFeed to PlayerSeasonsObserver.showEpisodes, which decides how
 * the panel is filled; this class only adapts the LiveData callback.
 */
package playback;

import androidx.lifecycle.Observer;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import app.feed.HomeFeed;
import handlers.PlayerSeasonsObserver;

/**
 * The seasons panel of a series: the loaded season's episodes fill the panel's list.
 */
public final class PlaybackResultObserver implements Observer<HomeFeed> {
    public final EasyPlexMainPlayer player;
    public final int kind;

    public PlaybackResultObserver(EasyPlexMainPlayer player, int kind) {
        this.player = player;
        this.kind = kind;
    }

    @Override
    public void onChanged(HomeFeed feed) {
        PlayerSeasonsObserver.showEpisodes(player, feed);
    }
}
