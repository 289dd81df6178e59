/*
 * Plays one episode video chosen in a bottom sheet when its row is tapped, then hides the sheet.
 */
package app.listeners;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.media.EpisodeItem;

import java.util.Objects;

public final class StreamOptionClickListener3 implements View.OnClickListener {
    public final EpisodeItem item;
    public final int position;
    public final int index;
    public final BottomSheetDialog dialog;
    public final CommentsFragment.CommentsHolder owner;

    public StreamOptionClickListener3(final CommentsFragment.CommentsHolder commentsHolder, final EpisodeItem commentItem, final int position, final int index, final BottomSheetDialog bottomSheetDialog) {
        this.owner = commentsHolder;
        this.item = commentItem;
        this.position = position;
        this.index = index;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(final View view) {
        Objects.requireNonNull(this.owner);
        // The link and the video entry both come from index, while position is only passed along
        // to playEpisode, so the two can differ.
        this.owner.playEpisode(this.item, this.position, this.item.getVideos().get(this.index).getLink(), this.item.getVideos().get(this.index));
        this.dialog.hide();
    }
}
