/*
 * Opens the anime details activity for the media through ActionClickListener4.open, using the
 * context of the holder's item view.
 */
package listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import app.listeners.ActionClickListener4;
import app.ui.media.HomeMediaAdapter;

/**
 * Home row card: an anime home card (kind 15) opens the anime details.
 */
public final class CardPressListener implements View.OnClickListener {
    public final HomeMediaAdapter.HomeMediaViewHolder holder;
    public final Media media;
    public final int kind;

    public CardPressListener(HomeMediaAdapter.HomeMediaViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The context is read from the item view when the click happens, not when the listener was
        // built.
        ActionClickListener4.open(holder.itemView.getContext(), AnimeDetailsActivity.class, media);
    }
}
