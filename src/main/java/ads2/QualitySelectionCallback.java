/*
 * Receives the resolved quality options for a Media and starts playback. Several options go to a
 * chooser dialog whose taps QualityChoiceListener handles, a single option plays at once, and
 * failures show a short toast.
 */
package ads2;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import java.util.ArrayList;

import quality.QualityOption;
import app.resolver.VideoUrlResolver;

public class QualitySelectionCallback implements VideoUrlResolver.ResolverListener {

    public final MediaAdsAdapter owner;
    public final Media media;

    public QualitySelectionCallback(MediaAdsAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onLinks(ArrayList<QualityOption> links, boolean multiple) {

        if (multiple) {
            if (links != null) {
                // Each label sits at the same index as its option, so the dialog's tapped position
                // maps straight back into links.
                CharSequence[] qualities = new CharSequence[links.size()];
                for (int i = 0; i < links.size(); i++) {
                    qualities[i] = links.get(i).label;
                }
                AlertDialog.Builder builder = new AlertDialog.Builder(owner.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.context.getString(R.string.select_qualities));
                androidx.appcompat.app.AlertDialog.Builder params = builder;
                // Cancelling the dialog closes it without playing anything.
                params.setCancelable(true);
                QualityChoiceListener choiceListener = new QualityChoiceListener(this, media, links);
                params.setItems(qualities, choiceListener);
                builder.show();
            } else {
                Toast.makeText(owner.context, "NULL", Toast.LENGTH_SHORT).show();
            }

        } else {
            // In the single-option case, a null or empty list is treated as an error. Otherwise
            // the first option's URL is played and any others are ignored.
            if (links == null || links.isEmpty()) { onError(); return; }
            owner.playStream(media, links.get(0).url);

        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.context, "Error", Toast.LENGTH_SHORT).show();

    }
}
