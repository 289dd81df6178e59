/*
 * Receives resolved stream qualities for one link on the direct download path. With showOptions
 * set, it offers every quality in a dialog and hands the choice to StreamChoiceListener. Otherwise
 * it starts the download with the first option's URL, skipping the options sheet.
 */
package adapter;

import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;

import java.util.ArrayList;

import app.resolver.VideoUrlResolver;

import app.listeners.StreamChoiceListener;

import app.episode.MediaLink;

import quality.QualityOption;

public class MediaQualityCallback implements VideoUrlResolver.ResolverListener {
    public final DownloadAdapter.DownloadViewHolder viewHolder;
    public final MediaLink media;

    public MediaQualityCallback(DownloadAdapter.DownloadViewHolder viewHolder, MediaLink media) {
        this.viewHolder = viewHolder;
        this.media = media;
    }

    @Override
    public void onLinks(ArrayList<QualityOption> qualityOptions, boolean showOptions) {
        // When showOptions is false the list must be non-empty, because the first element is read
        // without a check; a null list throws here.
        if (showOptions) {
            if (qualityOptions != null) {
                // Prepare the options to display in the dialog
                CharSequence[] optionsText = new CharSequence[qualityOptions.size()];
                for (int i = 0; i < qualityOptions.size(); i++) {
                    // The label order matches the option list, so the index the dialog reports
                    // selects the matching QualityOption.
                    optionsText[i] = qualityOptions.get(i).quality; // Quality option text
                }

                // Create and show AlertDialog
                AlertDialog.Builder builder = new AlertDialog.Builder(viewHolder.outer().context,  R.style.MyAlertDialogTheme);
                builder.setTitle(viewHolder.outer().context.getString(R.string.select_qualities));
                builder.setCancelable(true);
                // The listener gets this callback, the link, all options and the code 2, so it can
                // call back into the holder with the chosen URL.
                builder.setItems(optionsText, new StreamChoiceListener(this, media, qualityOptions, 2));
                builder.show();

            } else {
                // Handle null case
                Toast.makeText(viewHolder.outer().context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Proceed with the first quality option if `showOptions` is false
            viewHolder.startDownload(media, qualityOptions.get(0).url);
        }
    }

    /**
     * Resolution failure ends the flow with a toast and starts no download.
     */
    @Override
    public void onError() {
        // Show error message when resolving video URLs failed
        Toast.makeText(viewHolder.outer().context, "Error", Toast.LENGTH_SHORT).show();
    }
}
