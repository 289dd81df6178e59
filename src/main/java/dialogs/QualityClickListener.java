/*
 * Turns a tap on the trailer quality list into playback. The index which picks the tapped entry in
 * qualities, so the list must be in the same order as the dialog's rows. Its url, together with
 * the trailer's title and image, becomes the stream of a "trailer" PlaybackRequest.
 */
package dialogs;

import android.content.DialogInterface;
import android.content.Intent;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;

import java.util.ArrayList;

import playback.PlaybackRequest;
import quality.QualityOption;

/**
 * The trailer quality picker of TrailerPreviewActivity.playYoutubeTrailer: the tapped quality's URL
 * goes to the player with the title and image, and the preview stays open below it.
 */
public final class QualityClickListener implements DialogInterface.OnClickListener {
    public final TrailerPreviewActivity.TrailerLinksCallback callback;
    public final String title;
    public final ArrayList<QualityOption> qualities;
    public final String image;

    public QualityClickListener(TrailerPreviewActivity.TrailerLinksCallback callback, String title,
                                ArrayList<QualityOption> qualities, String image) {
        this.callback = callback;
        this.title = title;
        this.qualities = qualities;
        this.image = image;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The player starts from the callback's activity, so the preview activity stays in the
        // back stack.
        Intent intent = new Intent(callback.activity, EasyPlexMainPlayer.class);
        // Only the link type, media type, title, stream URL and image are set. Every other request
        // field is null or zero.
        intent.putExtra("easyplex_media_key",
                PlaybackRequest.create("4", null, null, "trailer", title, qualities.get(which).url, image, null,
                        null, null, null, null, null, null, null, null, null, 0, null, null, null, 0, 0, null, null, 0.0F, null,
                        null, 0));
        callback.activity.startActivity(intent);
    }
}
