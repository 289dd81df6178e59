/*
 * Opens movie details for one MediaListAdapter2 card, through the context of the holder's item
 * view.
 */
package app.listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import app.ui.dialogs.MediaListAdapter2;

/**
 * A free movie card of MediaListAdapter2 when ads are off (kind 8): opens the movie details.
 */
public final class MovieClickListener implements View.OnClickListener {
    public final MediaListAdapter2.MediaViewHolder holder;
    public final Media media;
    public final int kind;

    public MovieClickListener(MediaListAdapter2.MediaViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The context is read at click time from the bound holder's view.
        ActionClickListener4.open(holder.itemView.getContext(), MovieDetailsActivity.class, media);
    }
}
