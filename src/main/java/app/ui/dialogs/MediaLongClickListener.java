/*
 * Long-press handler for a genre adapter item that shows the media title in a short toast built
 * through textBuilder. It returns false, so the long press is reported as not consumed.
 */
package app.ui.dialogs;

import android.view.View;
import android.widget.Toast;

import com.garvara.tv.data.local.entity.Media;

public final class MediaLongClickListener implements View.OnLongClickListener {
    public final GenreAdapter owner;
    public final Media media;

    public MediaLongClickListener(GenreAdapter owner, Media media) {

        this.owner = owner;
        this.media = media;
    }

    @Override
    public final boolean onLongClick(View view) {
        GenreAdapter viewHolder = this.owner;
        Media media = this.media;

        Toast.makeText(viewHolder.context, android.support.v4.media.TextDialogHelpers.textBuilder("").append(media.getTitle()).toString(), Toast.LENGTH_SHORT).show();
        return false;
    }
}
