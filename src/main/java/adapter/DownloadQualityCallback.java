/*
 * Receives resolved stream qualities for one link and leads into the download options sheet. With
 * showOptions set, it lists every quality in a dialog whose choice handler gets this callback, the
 * link and the full option list. Otherwise it opens the options sheet with the first option's URL.
 */
package adapter;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;

import java.util.ArrayList;

import app.resolver.VideoUrlResolver;

import app.ui.dialogs.StreamChoiceListener2;

import app.episode.MediaLink;

import quality.QualityOption;

public class DownloadQualityCallback implements VideoUrlResolver.ResolverListener {

    public final DownloadAdapter.DownloadViewHolder viewHolder;
    public final MediaLink media;

    public DownloadQualityCallback(DownloadAdapter.DownloadViewHolder viewHolder, MediaLink media) {
        this.viewHolder = viewHolder;
        this.media = media;
    }

    @Override
    public void onLinks(ArrayList<QualityOption> qualityOptions, boolean showOptions) {
        // When showOptions is false the list must hold at least one option, because the first URL
        // is read with no size or null check.
        if (showOptions) {
            if (qualityOptions != null) {
                // Prepare the options to display in the dialog
                CharSequence[] optionsText = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    // Labels keep the list order, so a tapped index maps straight back to the same
                    // QualityOption; for example ["720p", "1080p"] makes index 1 "1080p".
                    optionsText[i] = qualityOptions.get(i).quality; // Quality option text
                }

                // Create and show AlertDialog
                AlertDialog.Builder builder = new AlertDialog.Builder(viewHolder.outer().context, R.style.MyAlertDialogTheme);
                builder.setTitle(viewHolder.outer().context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The choice handler gets the code 2, and it receives the full option list so it
                // can turn the tapped index into a URL.
                builder.setItems(optionsText, new StreamChoiceListener2(this, media, qualityOptions, 2));
                builder.show();

            } else {
                // Handle null case
                Toast.makeText(viewHolder.outer().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Proceed with the first quality option if `showOptions` is false
           DownloadAdapter.DownloadViewHolder.showOptionsDialog(viewHolder, media, qualityOptions.get(0).url);
        }
    }

    /**
     * Resolution failures show only a short toast; no retry is made.
     */
    @Override
    public void onError() {
        // Show error message when resolving video URLs failed
        Toast.makeText(viewHolder.outer().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
