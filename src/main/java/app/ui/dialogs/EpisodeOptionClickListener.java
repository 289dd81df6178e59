/*
 * Plays one quality of a latest episode, picked from its player sheet, in the app's player and
 * then hides the sheet. The quality list and index are kept as given and are read only when the
 * row is clicked.
 */
package app.ui.dialogs;

import android.app.Dialog;
import android.view.View;

import com.garvara.tv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import quality.QualityOption;

/**
 * The app's player row of a latest episode's player sheet: the picked quality plays in the app,
 * as it does without the sheet, and the sheet is hidden.
 */
public final class EpisodeOptionClickListener implements View.OnClickListener {
    public final LatestEpisodesHolder holder;
    public final LatestEpisodes episode;
    public final ArrayList<QualityOption> links;
    public final int index;
    public final Dialog dialog;

    public EpisodeOptionClickListener(LatestEpisodesHolder holder, LatestEpisodes episode, ArrayList<QualityOption> links, int index, Dialog dialog) {
        this.holder = holder;
        this.episode = episode;
        this.links = links;
        this.index = index;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // The link is looked up on each click, so an index outside the list throws here rather
        // than at construction.
        holder.owner.playEpisode(episode, links.get(index).url, 0);
        dialog.hide();
    }
}
