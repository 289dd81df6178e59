/*
 * Resolver listener that turns the resolved quality options for one MediaLink into playback. With
 * showDialog set, it lists the labels in a cancelable dialog, and QualitySelectionClickListener
 * plays the option the user picks. Without it, the first option plays at once. The request built
 * combines the player controller's current details with the link's type, subtitle and DRM. It is
 * stored as selectedSource, played by the activity, and the controls are then hidden.
 */
package ads2;

import android.content.DialogInterface;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import app.player.PlayerController;

import app.resolver.VideoUrlResolver.ResolverListener;

import playback.PlaybackRequest;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import app.episode.MediaLink;

import quality.QualityOption;

import java.util.ArrayList;

public class QualityDialogCallback implements ResolverListener {
    public final QualityListAdapter.QualityViewHolder owner;
    public final MediaLink placement;

    public QualityDialogCallback(QualityListAdapter.QualityViewHolder owner, MediaLink placement) {
        this.owner = owner;
        this.placement = placement;
    }

    @Override
    public void onLinks(final ArrayList<QualityOption> list, boolean showDialog) {
        if (showDialog) {
            if (list != null) {
                // Labels are copied in list order, so dialog index i maps to list.get(i) in the
                // click listener.
                final CharSequence[] items = new CharSequence[list.size()];
                for (int i = 0; i < list.size(); i++) {
                    items[i] = list.get(i).label;
                }
                // The adapter's context must be the player activity: it themes this dialog here
                // and is cast to the activity below and in the click listener.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(owner.adapter.context, R.style.MyAlertDialogTheme);
                builder.setTitle(owner.adapter.context.getString(R.string.select_qualities));
                builder.setCancelable(true);

                DialogInterface.OnClickListener listener = new QualitySelectionClickListener(this, list, placement);

                // listB is the same builder object, so the items set on it appear in the dialog
                // shown below.
                final androidx.appcompat.app.AlertDialog.Builder listB = builder;
                listB.setItems(items, listener);

                builder.show();
            } else {
                // A null list with showDialog set only shows a short toast; no dialog or playback
                // follows.
                Toast.makeText(owner.adapter.context, "NULL", Toast.LENGTH_SHORT).show();
            }
        } else {
            if (list == null || list.isEmpty()) { onError(); return; }
            // A null or empty list shows the error; otherwise list.get(0) is used.
            String contentId = ((PlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getMediaId();
            String sourceType = ((PlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getSourceType();
            String name = ((PlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getSubsText();
            String imageUrl = String.valueOf(((PlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getPosterUri());
            String description = ((PlayerController) ((EasyPlexMainPlayer) owner.adapter.context).getPlayerController()).getServerName();
            // Example: options [720p, 480p] with showDialog false play the url of 720p, the first
            // entry, and no choice is offered.
            owner.adapter.selectedSource = PlaybackRequest.create(contentId, null, name, sourceType, description, list.get(0).url,
                    imageUrl, null, null, null, null, null, null, null, null, null, null,
                    placement.getLinkType(), null, null, null, 0, 0, null, null, 0.0f,
                    placement.getSubtitleUrl(), placement.getSubtitleLang(), placement.getDrm());
            ((EasyPlexMainPlayer) owner.adapter.context).playMediaSource(owner.adapter.selectedSource);
            ((EasyPlexMainPlayer) owner.adapter.playerHandler).hideControlsView(true);
        }
    }

    @Override
    public void onError() {
        Toast.makeText(owner.adapter.context, "Error", Toast.LENGTH_SHORT).show();
    }
}
