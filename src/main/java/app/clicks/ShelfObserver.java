/*
 * Observes the home feed and fills one row per the kind fixed at construction. Two rows use
 * setItems on adapters the HomeFragment owns; the latest-episodes row is filled field by field and
 * then refreshed.
 */
package app.clicks;

import androidx.lifecycle.Observer;

import app.feed.HomeFeed;

/**
 * Fills home rows from the home feed; kind picks the row: 0 the most popular kids titles, 1 the
 * latest episodes, 2 the animes.
 */
public final class ShelfObserver implements Observer<HomeFeed> {
    public final HomeFragment fragment;
    public final int kind;

    public ShelfObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(HomeFeed feed) {
        switch (kind) {
            case 0:
                fragment.popularKidsAdapter.setItems(feed.getPopularInfantil(), fragment.requireActivity());
                return;
            case 1:
                // The list, the activity and the fragment's remote config, media repository, user
                // prefs and session manager are all set before notifyDataSetChanged, so the rebind
                // reads them together.
                fragment.latestEpisodesAdapter.episodes = feed.getLatestEpisodes();
                fragment.latestEpisodesAdapter.context = fragment.requireActivity();
                fragment.latestEpisodesAdapter.remoteConfig = fragment.remoteConfig;
                fragment.latestEpisodesAdapter.mediaRepository = fragment.mediaRepository;
                fragment.latestEpisodesAdapter.userPrefs = fragment.userPrefs;
                fragment.latestEpisodesAdapter.sessionManager = fragment.sessionManager;
                fragment.latestEpisodesAdapter.notifyDataSetChanged();
                return;
            // Kinds other than 0 or 1 fill the anime row.
            default:
                fragment.animeListAdapter.setItems(feed.getAnime(), fragment.requireActivity());
        }
    }
}
