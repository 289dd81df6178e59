/*
 * Each instance fills one home row from the feed whenever it changes, handing the list and the
 * activity to that row's setItems; kind 3 and any unknown kind fill the pinned picks.
 */
package app.clicks;

import androidx.lifecycle.Observer;

import app.feed.HomeFeed;

/**
 * Fills home rows from the home feed; kind picks the row: 0 featured movies, 1 trending kids
 * titles, 2 latest releases, 3 pinned titles.
 */
public final class ContentObserver implements Observer<HomeFeed> {
    public final HomeFragment fragment;
    public final int kind;

    public ContentObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(HomeFeed feed) {
        switch (kind) {
            case 0:
                // requireActivity throws IllegalStateException if the feed is delivered while the
                // fragment is detached.
                fragment.featuredMoviesAdapter.setItems(feed.getFeaturedMovie(), fragment.requireActivity());
                return;
            case 1:
                fragment.trendingKidsAdapter.setItems(feed.getTrendingInfantil(), fragment.requireActivity());
                return;
            case 2:
                fragment.animeRowHolder.setItems(feed.getLatest(), fragment.requireActivity());
                return;
            default:
                fragment.picksAdapter.setItems(feed.getPinned(), fragment.requireActivity());
        }
    }
}
