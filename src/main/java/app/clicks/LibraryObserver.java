/*
 * Observes the home feed LiveData and, by the kind fixed at construction, hands one of the feed's
 * lists to a row. A row either reuses an adapter the HomeFragment already owns or gets a new
 * PosterRowAdapter set on its recycler. Every branch calls requireActivity, so updates must arrive
 * while the fragment is attached.
 */
package app.clicks;

import androidx.lifecycle.Observer;

import app.feed.HomeFeed;
import app.ui.home.PosterRowAdapter;

/**
 * Fills home rows from the home feed; kind picks the row: 0 the series and 1 the movies shown in
 * the "my list" rows to a user without a library, 2 the most popular titles, 3 the collections,
 * 4 the trending movies.
 */
public final class LibraryObserver implements Observer<HomeFeed> {
    public final HomeFragment fragment;
    public final int kind;

    public LibraryObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(HomeFeed feed) {
        switch (kind) {
            case 0: {
                // A new adapter on every update replaces whatever the favourite-series recycler
                // held before.
                PosterRowAdapter adapter = new PosterRowAdapter();
                adapter.setItems(feed.getSeries(), fragment.requireActivity());
                fragment.binding.favoriteSeriesRecycler.setAdapter(adapter);
                return;
            }
            case 1:
                // updateData also receives the fragment and its displayMode; the adapter is then
                // set on the recycler again after its data changes.
                fragment.favouriteMoviesAdapter.updateData(feed.getMovies(), fragment.requireActivity(), fragment, fragment.displayMode);
                fragment.binding.myListRecycler.setAdapter(fragment.favouriteMoviesAdapter);
                return;
            case 2:
                fragment.popularAdapter.setItems(feed.getPopular(), fragment.requireActivity());
                return;
            case 3:
                fragment.collectionsAdapter.setItems(feed.getRecents(), fragment.requireActivity());
                return;
            // Every kind other than 0 to 3 lands here.
            default:
                fragment.trendingMoviesAdapter.setItems(feed.getTrendingMovie(), fragment.requireActivity());
        }
    }
}
