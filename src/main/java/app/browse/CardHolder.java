/*
 * Opens the details screen of the movie behind a card. The Media goes in as the "movie" extra, the
 * adapter's context starts the activity, and ActivityNavigator.applyTransition runs right after
 * the start. Each card gets its own listener holding its adapter and its media.
 */
package app.browse;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import navigation.ActivityNavigator;

/**
 * A movie card of MediaListAdapter outside click mode 1 (kind 0): opens the movie's details.
 */
public final class CardHolder implements View.OnClickListener {
    public final MediaListAdapter adapter;
    public final Media media;
    public final int kind;

    public CardHolder(MediaListAdapter adapter, Media media, int kind) {
        this.adapter = adapter;
        this.media = media;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        adapter.context.startActivity(intent);
        ActivityNavigator.applyTransition(adapter.context);
    }
}
