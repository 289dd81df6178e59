/*
 * Opens the series details activity for the media through ActionClickListener4.open, using the
 * context of the holder's item view.
 */
package listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import app.listeners.ActionClickListener4;
import app.ui.media.HomeMediaAdapter;

/**
 * Home row card: a series home card (kind 17) opens the series details.
 */
public final class CardTapListener implements View.OnClickListener {
    public final HomeMediaAdapter.HomeMediaViewHolder holder;
    public final Media media;
    public final int kind;

    public CardTapListener(HomeMediaAdapter.HomeMediaViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The context is read from the item view when the click happens, not when the listener was
        // built.
        ActionClickListener4.open(holder.itemView.getContext(), SerieDetailsActivity.class, media);
    }
}
