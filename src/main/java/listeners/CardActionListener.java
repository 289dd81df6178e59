/*
 * One listener type for three card actions. kind decides the action and also the class the holder
 * is cast to on click. Kinds 7 and 15 open a details screen through ActionClickListener4.open,
 * using the holder's item view context. Every other kind is treated as the media adapter case.
 */
package listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import app.listeners.ActionClickListener4;
import app.ui.media.HomeMediaAdapter;
import app.ui.media.SearchMediaAdapter;
import app.ui.media2.MediaAdapter;

/**
 * Card clicks of the search, home and media rows; kind picks the case: 7 an anime search card
 * opens the anime details, 15 a home movie card opens the movie details, 17 an anime card's type
 * label opens the anime mini-play dialog.
 */
public final class CardActionListener implements View.OnClickListener {
    public final Object holder;
    public final Media media;
    public final int kind;

    public CardActionListener(Object holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Any kind other than 7 or 15 takes the default branch, so a holder of another type there
        // fails with a ClassCastException on click.
        switch (kind) {
            case 7:
                ActionClickListener4.open(((SearchMediaAdapter.SearchMediaViewHolder) holder).itemView.getContext(), AnimeDetailsActivity.class, media);
                return;
            case 15:
                ActionClickListener4.open(((HomeMediaAdapter.HomeMediaViewHolder) holder).itemView.getContext(), MovieDetailsActivity.class, media);
                return;
            default: {
                // 17
                MediaAdapter.MediaViewHolder viewHolder = (MediaAdapter.MediaViewHolder) holder;
                // The adapter is looked up through getBindingAdapter at click time, so the holder
                // must still be bound; an unbound holder yields null.
                MediaAdapter.showAnimeDialog((MediaAdapter) viewHolder.getBindingAdapter(), media, "");
            }
        }
    }
}
