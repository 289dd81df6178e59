/*
 * Wraps a PlayerOptionListener fixed to MX_PLAYER over the episode's quality list, so a click
 * takes the url of links at index and sets the player's title from the episode's name.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.dialogs.LatestEpisodesHolder;
import quality.QualityOption;

/** The MX Player row of a latest episode's player sheet: the picked quality opens in MX Player. */
public final class PlayerOptionClickListener implements View.OnClickListener {
    public final PlayerOptionListener option;

    public PlayerOptionClickListener(LatestEpisodesHolder holder, ArrayList<QualityOption> links, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        this.option = new PlayerOptionListener(holder, links, index, episode, dialog, PlayerOptionListener.MX_PLAYER);
    }

    @Override
    public void onClick(View view) {
        option.onClick(view);
    }
}
