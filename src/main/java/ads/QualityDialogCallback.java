/*
 * Resolver listener that turns resolved quality links into a download for one episode. When the
 * resolver reports b true, each link's quality label goes into a list dialog whose clicks reach
 * MultiActionClickListener type 0. When b is false, the first link is downloaded without asking.
 * qualities and position select the content item that goes along with the download.
 */
package ads;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;

import java.util.ArrayList;
import java.util.List;

import app.resolver.VideoUrlResolver;

/**
 * Lets the user pick a quality to download from the resolved links.
 */

public class QualityDialogCallback implements VideoUrlResolver.ResolverListener {
    /**
     * owner supplies the context for dialogs and toasts as well as startDownload. qualities is
     * read as a list of ContentItem.
     */
    public final SeasonsAdapter owner; public final app.media.EpisodeItem item; public final List qualities; public final int position;

    public QualityDialogCallback(final SeasonsAdapter owner, final app.media.EpisodeItem item, final List qualities, final int position) {
        
                this.owner = owner;
        this.item = item;
        this.qualities = qualities;
        this.position = position;
    }

        @Override
        public void onLinks(final ArrayList<quality.QualityOption> list, final boolean b) {
        
                if (b) {
                        if (list != null) {
                                // The labels array keeps list's order, so a clicked row index
                                // matches the QualityOption that MultiActionClickListener reads
                                // from list. For example, with labels 720p and 480p, a click on
                                // the second row downloads list.get(1).url.
                                final CharSequence[] items = new CharSequence[list.size()];
                                for (int i = 0; i < list.size(); ++i) {
                                        items[i] = list.get(i).quality;
                                }
                                final AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.context, R.style.MyAlertDialogTheme);
                                builder.setTitle(this.owner.context.getString(R.string.select_qualities));
                                final androidx.appcompat.app.AlertDialog.Builder params = builder;
                                params.setCancelable(true);
                                final app.media.EpisodeItem item = this.item;
                                final List qualities = this.qualities;
                                final int position = this.position;
                                final MultiActionClickListener multiActionClickListener = new MultiActionClickListener(this, item, list, qualities, position, 0);
                                params.setItems(items, multiActionClickListener);
                                builder.show();
                        }
                        else {
                                // A true flag with a null list shows a short toast and neither
                                // downloads nor calls onError.
                                Toast.makeText(this.owner.context, "NULL", Toast.LENGTH_SHORT).show();
                        }
                }
                else {
                        if (list == null || list.isEmpty()) { onError(); return; }
                        // An empty list shows the error; a position inside qualities is required. The first
                        // entry's URL is downloaded.
                        this.owner.startDownload(this.item, list.get(0).url, (app.media.ContentItem) this.qualities.get(this.position));
                }
        }
    
        @Override
        public void onError() {
    
                // Only a toast is shown; nothing is retried or downloaded.
                Toast.makeText(this.owner.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
