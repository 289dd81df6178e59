/*
 * Plays the quality option at a fixed index when its view is tapped, going through the callback's
 * holder, then hides the bottom sheet.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.EpisodeItem;
import quality.QualityOption;

import java.util.ArrayList;

public final class QualityClickListener implements View.OnClickListener {
    public final CastQualityCallback owner;
    public final EpisodeItem item;
    public final int position;
    public final ArrayList qualities;
    public final int index;
    public final BottomSheetDialog dialog;

    public QualityClickListener(CastQualityCallback callback, EpisodeItem commentItem, int position, ArrayList qualities, int index, BottomSheetDialog bottomSheetDialog) {
        this.owner = callback;
        this.item = commentItem;
        this.position = position;
        this.qualities = qualities;
        this.index = index;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(final View view) {
        // index picks the quality URL, while position picks the episode video passed with it; each
        // must be in range for its own list.
        this.owner.owner.playEpisode(this.item, this.position, ((QualityOption) this.qualities.get(this.index)).url, this.item.getVideos().get(this.position));
        this.dialog.hide();
    }
}
