/*
 * Gives the latest-movies row MediaDetailAdapter's cards, plus an inner holder kind that hands
 * listeners the enclosing adapter instance.
 */
package app.ui.movies;

import app.ui.media2.MediaDetailAdapter;

/** Movies tab: latest movies, on the cards whose sheet has the trailer button (HomeListObserver kind 4 fills it). */
public class LatestMoviesAdapter extends MediaDetailAdapter {
    /** The card kind through which the merged click listeners (app.player.action.ActionClickListener) reach the row. */
    public class ItemViewHolder {
        public final LatestMoviesAdapter adapter = LatestMoviesAdapter.this;
    }
}
