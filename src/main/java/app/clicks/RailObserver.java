/*
 * Observes the home feed and routes one of its lists to a row, chosen by the kind fixed at
 * construction. Rows use adapters the HomeFragment owns, a delegated observer or a new
 * PosterRowAdapter.
 */
package app.clicks;

import androidx.lifecycle.Observer;

import app.feed.HomeFeed;
import app.ui.home.PosterRowAdapter;

/**
 * Fills home rows from the home feed; kind picks the row: 0 featured series, 1 this week's new
 * titles, 2 this week's new kids titles (through HomeUpdateObserver), 3 the series tab's most popular series.
 */
public final class RailObserver implements Observer<HomeFeed> {
    public final HomeFragment fragment;
    public final int kind;

    public RailObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(HomeFeed feed) {
        switch (kind) {
            case 0:
                fragment.featuredSeriesAdapter.setItems(feed.getFeaturedSerie(), fragment.requireActivity());
                return;
            case 1:
                fragment.spotlightAdapter.setItems(feed.getThisweek(), fragment.requireActivity());
                return;
            case 2:
                // Each update builds a new HomeUpdateObserver with kind 5 and hands it the same
                // feed.
                new HomeUpdateObserver(fragment, 5).onChanged(feed);
                return;
            // Any kind other than 0 to 2 lands here; each update puts a new adapter on
            // topSeriesRecycler in place of the previous one.
            default:
                PosterRowAdapter adapter = new PosterRowAdapter();
                adapter.setItems(feed.getPopularSeries(), fragment.requireActivity());
                fragment.binding.topSeriesRecycler.setAdapter(adapter);
        }
    }
}
