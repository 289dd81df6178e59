/*
 * Forwards a tap to the adapter's static options method. The adapter is looked up and cast at
 * click time, so the holder must still be bound to a MediaListAdapter4; the position is the one
 * given when the listener was made.
 */
package app.ui.dialogs;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;

/**
 * An anime card of MediaListAdapter4 in player mode 1: opens the item's options sheet.
 */
public final class CardActionListener implements View.OnClickListener {
    public final MediaListAdapter4.MediaViewHolder holder;
    public final Media media;
    public final int position;
    public final int kind;

    public CardActionListener(MediaListAdapter4.MediaViewHolder holder, Media media, int position, int kind) {
        this.holder = holder;
        this.media = media;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        MediaListAdapter4.showMediaOptions((MediaListAdapter4) holder.getBindingAdapter(), media, position);
    }
}
