/*
 * Resolver listener that turns the resolved quality links for one episode into a choice for the
 * user. With b true, each link's quality label fills a list dialog handled by
 * StreamChoiceDialogListener, which receives the links, the qualities list and position. With b
 * false, the first link goes straight to the adapter's showDownloadOptions along with the content
 * item at position in qualities. It mirrors QualityDialogCallback except for the click listener
 * and the call to showDownloadOptions instead of startDownload.
 */
package ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;

import java.util.ArrayList;
import java.util.List;

import app.player.ads.StreamChoiceDialogListener;
import app.resolver.VideoUrlResolver;
import quality.QualityOption;

/**
 * Lets the user pick a quality from the resolved links.
 */

public class QualitySelectionCallback implements VideoUrlResolver.ResolverListener {
    public final SeasonsAdapter owner; public final app.media.EpisodeItem item; public final List qualities; public final int position;

    public QualitySelectionCallback(final SeasonsAdapter owner, final app.media.EpisodeItem item, final List qualities, final int position) {
    
        this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.position = position;
    }
    
        @Override
        public void onLinks(final ArrayList<QualityOption> qualityOptions, final boolean b) {
        
                if (b) {
                        if (qualityOptions != null) {
                                // Labels are copied in list order, so the row index the dialog
                                // reports is also that link's index in qualityOptions. For
                                // example, three links give three rows, and row 2 stands for
                                // qualityOptions.get(2).
                                final CharSequence[] items = new CharSequence[qualityOptions.size()];
                                for (int i = 0; i < qualityOptions.size(); ++i) {
                                        items[i] = qualityOptions.get(i).quality;
                                }
                                final AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
                                builder.setTitle(this.owner.context.getString(R.string.select_qualities));
                                final androidx.appcompat.app.AlertDialog.Builder params = builder;
                                params.setCancelable(true);
                                final app.media.EpisodeItem item = this.item;
                                final List qualities = this.qualities;
                                final int position = this.position;
                                final StreamChoiceDialogListener streamChoiceDialogListener = new StreamChoiceDialogListener(this, item, qualityOptions, qualities, position);
                                params.setItems(items, streamChoiceDialogListener);
                                builder.show();
                        }
                        else {
                                // A true flag with a null list only shows a short toast and does
                                // not call onError.
                                Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
                        }
                }
                else {
                        if (qualityOptions == null || qualityOptions.isEmpty()) { onError(); return; }
                        // An empty list shows the error; a position inside qualities is required. The first
                        // entry's URL is used.
                        this.owner.showDownloadOptions(this.item, qualityOptions.get(0).url, (app.media.ContentItem) this.qualities.get(this.position));
                }
        }
    
        @Override
        public void onError() {
    
                // The error path ends in this toast alone, and the caller gets no other signal.
                Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
