/*
 * Copies one list of the home feed into one home adapter each time the feed changes; each instance
 * serves the single row chosen by kind, and 3, 4 and any other value all fill the highlights
 * adapter with the chosen titles.
 */
package app.clicks;

import androidx.lifecycle.Observer;

import app.feed.HomeFeed;

/**
 * Fills home rows from the home feed; kind picks the row: 0 the upcoming titles, 1 this week's new
 * titles, 2 the latest series, 3 and 4 the titles picked for the user. Rows 1, 3 and 4 share their
 * adapter with a second recycler.
 */
public final class CatalogObserver implements Observer<HomeFeed> {
    public final HomeFragment fragment;
    public final int kind;

    public CatalogObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(HomeFeed feed) {
        switch (kind) {
            case 0:
                // The upcoming adapter's fields are set directly, so notifyDataSetChanged is
                // needed here, while the other rows go through setItems.
                fragment.upcomingAdapter.upcoming = feed.getUpcoming();
                fragment.upcomingAdapter.listener = fragment.remoteConfig;
                fragment.upcomingAdapter.notifyDataSetChanged();
                return;
            case 1:
                // requireActivity throws IllegalStateException if the feed arrives while the
                // fragment is not attached.
                fragment.spotlightAdapter.setItems(feed.getThisweek(), fragment.requireActivity());
                return;
            case 2:
                fragment.suggestionsAdapter.setItems(feed.getLatestSerie(), fragment.requireActivity());
                return;
            default:
                fragment.highlightsAdapter.setItems(feed.getChoosed(), fragment.requireActivity());
        }
    }
}
