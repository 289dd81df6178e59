/*
 * Sends the picked quality of a latest episode to Web Video Caster through a PlayerOptionListener.
 * That listener is built once with the WEB_CAST option and receives every click unchanged.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import listeners.PlayerOptionListener;
import quality.QualityOption;

/** The Web Video Caster row of a latest episode's player sheet: the picked quality opens there. */
public final class ExternalPlayerClickListener implements View.OnClickListener {
    public final PlayerOptionListener option;

    public ExternalPlayerClickListener(LatestEpisodesHolder holder, ArrayList<QualityOption> links, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        // The sheet's state is captured into the option listener here, and that listener does the
        // work on click.
        this.option = new PlayerOptionListener(holder, links, index, episode, dialog, PlayerOptionListener.WEB_CAST);
    }

    @Override
    public void onClick(View view) {
        option.onClick(view);
    }
}
