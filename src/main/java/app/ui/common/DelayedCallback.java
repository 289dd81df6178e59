/*
 * Reaches the list screen through the holder's adapter and calls onVisibilityChanged(true). kind
 * only decides the cast: exactly 2 means a movie holder, and every other value, not only 3, is
 * cast as a streaming holder, so a mismatched pair throws ClassCastException.
 */
package app.ui.common;

import favourites.MoviesAdapter;
import favourites.StreamingMoviesAdapter;

/**
 * Runs a moment after a title was removed from a watchlist: the list's screen reloads. kind 2 is a
 * movie card, 3 a streaming card.
 */
public final class DelayedCallback implements Runnable {
    public final Object holder;
    public final int kind;

    public DelayedCallback(Object holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((MoviesAdapter.MovieViewHolder) holder).adapter.fragment.onVisibilityChanged(true);
        } else {
            ((StreamingMoviesAdapter.StreamingMovieViewHolder) holder).adapter.fragment.onVisibilityChanged(true);
        }
    }
}
