/*
 * Handles resolved stream links for an episode and starts playback through the episode holder.
 * With several qualities it shows a cancelable dialog listing each option's label, and
 * QualityPickListener plays the one tapped. With a single result it plays the first link straight
 * away. quality and index reach startPlayback unchanged, and index selects the episode's content
 * item.
 */
package ads2;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.garvara.tv.R;

import java.util.ArrayList;

import app.media.EpisodeItem;
import app.resolver.VideoUrlResolver;
import quality.QualityOption;

public class QualityChoiceCallback implements VideoUrlResolver.ResolverListener
{
    public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final EpisodeItem media;
    public final int quality;
    public final int index;

    public QualityChoiceCallback(PlayerEpisodesAdapter.EpisodeViewHolder owner, Context context, EpisodeItem media, int quality, int index)
    {
        this.owner = owner;
        this.context = context;
        this.media = media;
        this.quality = quality;
        this.index = index;
    }

    @Override
    public void onLinks(ArrayList<QualityOption> links, boolean isMulti) {

         // When isMulti is false, a null or empty links shows the error, because the first entry is
         // read. Null links with isMulti true only show a toast.
         if (isMulti) {
             if (links != null) {

                 // Labels keep the list order, so the position tapped in the dialog is also the
                 // index into links.
                 final CharSequence[] labels = new CharSequence[links.size()];
                 for (int i = 0; i < links.size(); i++) {
                     labels[i] = links.get(i).label;
                 }
                 final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this.context, R.style.MyAlertDialogTheme);
                 builder.setTitle(this.context.getString(R.string.select_qualities));
                 final androidx.appcompat.app.AlertDialog.Builder params = builder;
                 params.setCancelable(true);
                 // The listener gets the same links list that supplied the labels, so a tap
                 // resolves to the matching URL.
                 final QualityPickListener listener = new QualityPickListener(this, this.media, links, this.quality, this.index);
                 params.setItems(labels, listener);
                 builder.show();

             } else {
                 Toast.makeText(this.context, "NULL", Toast.LENGTH_SHORT).show();
             }
         } else {
             if (links == null || links.isEmpty()) { onError(); return; }
             // index must be within the episode's content items, or get throws
             // IndexOutOfBoundsException.
             owner.startPlayback(this.media, links.get(0).url, this.quality, media.getContentItems().get(this.index));
         }

    }


    @Override
    public void onError() {

        Toast.makeText(this.context,"Error",Toast.LENGTH_SHORT).show();

    }
}
