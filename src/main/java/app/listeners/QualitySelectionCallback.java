/*
 * Resolver callback for an episode on the comments fragment. When several qualities come back, it
 * lists their labels in a cancelable dialog whose choice is handled by SourceSelectListener;
 * otherwise it opens the first link directly. In both cases options and index select the
 * ContentItem that is passed along.
 */
package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;

import java.util.ArrayList;
import java.util.List;

import app.media.ContentItem;
import app.media.EpisodeItem;
import quality.QualityOption;
import app.resolver.VideoUrlResolver;

public class QualitySelectionCallback implements VideoUrlResolver.ResolverListener {
    public final CommentsFragment owner;
    public final EpisodeItem source;
    public final List options;
    public final int index;
    public QualitySelectionCallback(CommentsFragment owner, EpisodeItem source, List options, int index) {
        this.owner = owner;
        this.source = source;
        this.options = options;
        this.index = index;
    }
    @Override
    public void onLinks(ArrayList<QualityOption> links, boolean multipleQuality) {

        // The single-quality path reads links.get(0) without a null check, so it relies on the
        // resolver supplying at least one link.
        if (multipleQuality) {

            if (links != null) {
                // Labels are copied in list order, so the dialog's which index maps straight back
                // to the same position in links.
                final CharSequence[] items = new CharSequence[links.size()];

                for (int i = 0; i < links.size(); i++) {
                    items[i] = links.get(i).label;
                }

                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                builder.setItems(items, new SourceSelectListener(this, this.source, links, this.options, index));
                builder.show();
            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            owner.openStream(source, links.get(0).url, (ContentItem) options.get(index));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }


}
