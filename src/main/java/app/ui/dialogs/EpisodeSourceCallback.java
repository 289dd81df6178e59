/*
 * Receives the result of resolving an episode's video links and either asks the user to pick a
 * quality or opens the player directly. With several qualities it builds a dialog whose items are
 * the quality labels and hands the list and episode to a DialogClickListener. With a single result
 * it plays the first entry at once. A resolver error shows a short toast in the adapter's context.
 */
package app.ui.dialogs;

import timber.log.Timber;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import java.util.ArrayList;

import app.resolver.VideoUrlResolver;
import quality.QualityOption;

public class EpisodeSourceCallback implements VideoUrlResolver.ResolverListener {
    public final LatestEpisodesAdapter.AdNetworkHandler presenter;
    public final LatestEpisodes episodes;

    public EpisodeSourceCallback(LatestEpisodesAdapter.AdNetworkHandler presenter, LatestEpisodes episodes) {
        this.presenter = presenter;
        this.episodes = episodes;
        // holder and presenter both hold the same handler passed to the constructor.
        this.holder = presenter;
    }

    public final LatestEpisodesAdapter.AdNetworkHandler holder;

    @Override
    public void onLinks(ArrayList<QualityOption> qualities, boolean multi) {
        // When multi is false, the list is read at index 0, so it must hold at least one entry.
        if (multi) {
            if (qualities != null) {
                // Labels are copied in list order, so a clicked item's index is also its position
                // in qualities.
                CharSequence[] options = new CharSequence[qualities.size()];
                for (int i = 0; i < qualities.size(); i++) {
                    options[i] = qualities.get(i).label;
                }
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.presenter.outer.context, R.style.MyAlertDialogTheme);
                builder.setTitle("Select Source Quality");
                builder.setCancelable(true);
                builder.setItems(options, new DialogClickListener(this, qualities, this.episodes, 0));
                builder.show();
                return;
            } else {
                Toast.makeText(this.presenter.outer.context, "NULL", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Opens the player with the first URL and index 0, then logs that same URL.
        this.presenter.openPlayer(this.episodes, qualities.get(0).url, 0);
        Timber.i("URL IS :" + qualities.get(0).url, new Object[0]);
    }

    @Override
    public void onError() {
        Toast.makeText(this.presenter.outer.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
