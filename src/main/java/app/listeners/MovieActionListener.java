/*
 * Opens the movie details for one MediaAdapter card, using the context of the card's view holder.
 */
package app.listeners;

import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import app.ui.dialogs.MediaAdapter;

/**
 * A free movie card of MediaAdapter outside click mode 1 (kind 6): opens the movie details.
 */
public final class MovieActionListener implements View.OnClickListener {
    public final MediaAdapter.MediaViewHolder holder;
    public final Media media;
    public final int kind;

    public MovieActionListener(MediaAdapter.MediaViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The holder's item view supplies the context, so the click works without a reference to
        // the adapter.
        ActionClickListener4.open(holder.itemView.getContext(), MovieDetailsActivity.class, media);
    }
}
