/*
 * Forwards clicks to a PlayerOptionListener in VLC mode. Its link is fixed when this listener is
 * built, with index picking a video of the response's first episode.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.details.AdConstants;
import app.feed.HomeFeed;
import listeners.PlayerOptionListener;

/** The VLC row of a history entry's player sheet: the episode's video at that index opens in VLC. */
public final class PlayerDialogClickListener implements View.OnClickListener {
    public final PlayerOptionListener option;

    public PlayerDialogClickListener(AdConstants.HistoryRemover.Callback observer, HomeFeed response, int index, Dialog dialog, int kind) {
        // An empty episode list or an index past the last video throws here, at construction.
        this.option = new PlayerOptionListener(observer, response.getEpisodes().get(0).getVideos().get(index).getLink(), observer.history, dialog, PlayerOptionListener.VLC);
    }

    @Override
    public void onClick(View view) {
        option.onClick(view);
    }
}
