/*
 * Plays the chosen quality of a latest episode in an outside player through MediaOpener, reaching
 * the Context and the settings manager through holder.owner.outer, then hides the sheet.
 */
package listeners;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.ui.dialogs.LatestEpisodesHolder;
import app.util.MediaOpener;
import quality.QualityOption;

/**
 * The VLC row of a latest episode's player sheet (kind 6): plays the picked quality in VLC and
 * hides the sheet.
 */
public final class StreamOptionClickListener implements View.OnClickListener {
    public final LatestEpisodesHolder holder;
    public final ArrayList<QualityOption> links;
    public final int index;
    public final LatestEpisodes episode;
    public final Dialog dialog;
    public final int kind;

    public StreamOptionClickListener(LatestEpisodesHolder holder, ArrayList<QualityOption> links, int index, LatestEpisodes episode, Dialog dialog, int kind) {
        this.holder = holder;
        this.links = links;
        this.index = index;
        this.episode = episode;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The url comes from the QualityOption at index, so index must lie within links.
        MediaOpener.playLatestEpisodeInVlc(holder.owner.outer.context, links.get(index).url, episode, holder.owner.outer.settingsManager);
        // hide rather than dismiss keeps the dialog object for showing again.
        dialog.hide();
    }
}
