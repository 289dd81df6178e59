/*
 * Click handler of a movie card: it starts the movie details screen with the clicked Media in the
 * movie extra, using the context of the holder's adapter.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import app.ui.media.MediaAdapter3;

/**
 * A movie card of app.ui.media.MediaAdapter3 in card-click mode 1 (kind 10): opens the movie details.
 */
public final class MovieClickListener implements View.OnClickListener {
    public final MediaAdapter3.MediaViewHolder holder;
    public final Media media;
    public final int kind;

    public MovieClickListener(MediaAdapter3.MediaViewHolder holder, Media media, int kind) {
        this.holder = holder;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The context is read from the adapter at click time; movie is the same extra key that
        // ActionClickListener4.open fills.
        Intent intent = new Intent(holder.adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        holder.adapter.context.startActivity(intent);
    }
}
