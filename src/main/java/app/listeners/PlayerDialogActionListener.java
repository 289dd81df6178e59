/*
 * Wraps a PlayerOptionListener set to MX Player and forwards clicks to it. The link is looked up
 * once, in the constructor, from the first episode's videos. A missing episode or an out-of-range
 * index therefore throws when the listener is built, not on click.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import app.details.AdConstants;
import app.feed.HomeFeed;
import listeners.PlayerOptionListener;

/** The MX Player row of a history entry's player sheet: the episode's video at that index opens in MX Player. */
public final class PlayerDialogActionListener implements View.OnClickListener {
    public final PlayerOptionListener option;

    public PlayerDialogActionListener(AdConstants.HistoryRemover.Callback observer, HomeFeed response, int index, Dialog dialog, int kind) {
        this.option = new PlayerOptionListener(observer, response.getEpisodes().get(0).getVideos().get(index).getLink(), observer.history, dialog, PlayerOptionListener.MX_PLAYER);
    }

    @Override
    public void onClick(View view) {
        option.onClick(view);
    }
}
