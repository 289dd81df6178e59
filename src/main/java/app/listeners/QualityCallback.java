/*
 * Receives resolved stream links for an episode and either plays the first link right away or lets
 * the user pick a quality. When the resolver asks for a choice, the quality labels appear in a
 * cancelable dialog. Its click listener gets this callback, the episode, the links, the option
 * list and the index. Otherwise the first link's URL is played with the option at index, cast to
 * ContentItem.
 */
package app.listeners;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;

import java.util.ArrayList;
import java.util.List;

import app.resolver.VideoUrlResolver;
import app.media.EpisodeItem;
import app.media.ContentItem;
import quality.QualityOption;

public class QualityCallback implements VideoUrlResolver.ResolverListener {

    public final CommentsFragment owner;
    public final CommentsFragment adapter;
    public final EpisodeItem page;
    public final List options;
    public final int index;

    public QualityCallback(CommentsFragment adapter, EpisodeItem p, List c, int i) {
        owner = adapter;
        this.adapter = adapter;
        page = p;
        options = c;
        index = i;
    }

    @Override
    public void onLinks(ArrayList<QualityOption> links, boolean showDialogToSelectQuality) {

        // When a choice is requested, a null link list only shows a short toast. On the direct
        // path the links must be non-null and non-empty, or get(0) throws.
        if (showDialogToSelectQuality) {
            if (links != null) {
                CharSequence[] cs_arr = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    // Rows keep the links' order, so a tapped row index is also the index of its
                    // link.
                    cs_arr[i] = links.get(i).quality;
                }

                AlertDialog.Builder dialog = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                dialog.setTitle(owner.context.getString(R.string.select_qualities));
                androidx.appcompat.app.AlertDialog.Builder params = dialog;
                params.setCancelable(true);
                QualityDialogClickListener listener = new QualityDialogClickListener(this, page, links, options, index);
                params.setItems(cs_arr, listener);
                dialog.show();
            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            owner.playStream(page, links.get(0).url, (ContentItem) options.get(index));
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
