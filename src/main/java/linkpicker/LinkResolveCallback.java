/*
 * Receives the resolver's quality list for one link row and sends it to a single
 * EpisodeClickListener, built with this callback, the qualities, the link and the constant 2. When
 * show is set, the quality labels fill a cancelable dialog whose item clicks go to that listener.
 * Otherwise the listener is called directly with index 0. A resolver error shows a short toast.
 */
package linkpicker;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;

import java.util.ArrayList;

import ads2.LinkAdapter;
import app.episode.MediaLink;
import app.resolver.VideoUrlResolver;
import app.ui.dialogs.EpisodeClickListener;
import quality.QualityOption;

/**
 * The qualities resolved for a link of the player's link list. With a choice the user picks one,
 * otherwise the first plays; either way the player restarts on it (EpisodeClickListener).
 */
public class LinkResolveCallback implements VideoUrlResolver.ResolverListener {
    public final LinkAdapter.LinkViewHolder holder;
    public final MediaLink link;

    public LinkResolveCallback(LinkAdapter.LinkViewHolder holder, MediaLink link) {
        this.holder = holder;
        this.link = link;
    }

    @Override
    public void onLinks(ArrayList<QualityOption> qualities, boolean show) {
        EpisodeClickListener listener = new EpisodeClickListener(this, qualities, link, 2);
        if (show) {
            // Labels keep list order, so the index of the item the user picks is also its index in
            // qualities.
            CharSequence[] labels = new CharSequence[qualities.size()];
            for (int i = 0; i < qualities.size(); i++) {
                labels[i] = qualities.get(i).label;
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(holder.adapter.context, R.style.MyAlertDialogTheme);
            builder.setTitle(holder.adapter.context.getString(R.string.select_qualities));
            builder.setCancelable(true);
            builder.setItems(labels, listener);
            builder.show();
        } else {
            // The dialog argument is null because no dialog was shown; index 0 selects the first
            // quality.
            listener.onClick(null, 0);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(holder.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
