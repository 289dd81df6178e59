/*
 * Resolver listener that turns the resolved links for a latest episode into playback. With several
 * variants it shows a themed quality list whose picks go to StreamChoiceClickListener kind 0. With
 * a single variant it starts the episode on the first link at once. A resolver error shows a short
 * toast.
 */
package app.ui.dialogs;

import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.resolver.VideoUrlResolver;
import quality.QualityOption;

public class QualitySelectionCallback implements VideoUrlResolver.ResolverListener {


    public final LatestEpisodes episode;
    public final LatestEpisodesAdapter.AdNetworkHandler presenter;
    /**
     * Owner and presenter always hold the same handler reference.
     */
    public final LatestEpisodesAdapter.AdNetworkHandler owner;


    public QualitySelectionCallback(LatestEpisodesAdapter.AdNetworkHandler presenter, LatestEpisodes episodeItem) {


        this.presenter = presenter;
        this.owner = presenter;
        this.episode = episodeItem;
    }

    @Override
    public void onLinks(ArrayList<QualityOption> links, boolean hasMultVar) {
        if (hasMultVar) {
            if (links != null) {
                CharSequence[] dialogItem = new CharSequence[links.size()];

                // Labels are copied in list order, so a dialog position lines up with the same
                // index in links. Example: links labelled 480p and 1080p give the items [480p,
                // 1080p], and the second item matches links.get(1).
                for (int i1 = 0; i1 < links.size(); i1++) {
                    dialogItem[i1] = links.get(i1).label;

                }
                final androidx.appcompat.app.AlertDialog.Builder builder;
                builder = new androidx.appcompat.app.AlertDialog.Builder(
                        presenter.outer.context, R.style.MyAlertDialogTheme
                );
                builder.setTitle(presenter.outer.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                final LatestEpisodes item = episode;
                StreamChoiceClickListener qualityPicker = new StreamChoiceClickListener(this, links, item, 0);
                builder.setItems(dialogItem, qualityPicker);
                builder.show();
            } else {
                Toast.makeText(presenter.outer.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // On this path links must be non-null and hold at least one entry.
            LatestEpisodesAdapter.AdNetworkHandler.startEpisode(presenter, episode, links.get(0).url);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(presenter.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
