/*
 * Opens a details screen from a card's view holder. Kind 7 casts the holder to MediaAdapter4's
 * view holder and opens the series details. Any other kind casts it to the home view holder and
 * opens the anime details.
 */
package listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import app.listeners.ActionClickListener4;
import app.ui.dialogs.MediaAdapter4;
import app.ui.media.HomeMediaAdapter;

/**
 * Card clicks; kind picks the case: 7 a series card of MediaAdapter4 opens the series details,
 * 16 an anime home card (card-click mode 1) opens the anime details.
 */
public final class CardClickListener implements View.OnClickListener {
    public final Object holder;
    public final Media media;
    public final int kind;

    public CardClickListener(Object holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 7) {
            ActionClickListener4.open(((MediaAdapter4.MediaViewHolder) holder).itemView.getContext(), SerieDetailsActivity.class, media);
            return;
        }
        // Every kind except 7 lands here, so for those kinds the holder must be a
        // HomeMediaViewHolder.
        ActionClickListener4.open(((HomeMediaAdapter.HomeMediaViewHolder) holder).itemView.getContext(), AnimeDetailsActivity.class, media);
    }
}
