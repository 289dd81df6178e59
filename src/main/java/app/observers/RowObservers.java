/*
 * Binds one home-screen value to one view. observe registers a LiveData observer tied to owner's
 * lifecycle. Each value it emits is cast by kind to a UserProfile (0, 1) or a HomeFeed (2 to 6)
 * and handed to the matching badge or adapter on the fragment. The fragment's bindings and
 * adapters are read when each value arrives, not when observe is called, so they must be set by
 * then. Kinds 1 and 6 build a new adapter on every emission, while kinds 2 to 5 refill adapters
 * the fragment already holds.
 */
package app.observers;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.clicks.HomeFragment;
import app.feed.HomeFeed;
import app.ui.dialogs.LatestEpisodesAdapter;
import app.ui.home.PosterRowAdapter;
import user.UserProfile;

/**
 * Attaches home observers; kind picks the value and the row: 0 the signed-in user's premium state
 * (the drawer badge), 1 the user's favourite series, then from the home feed 2 the recommended
 * kids titles, 3 the live channels, 4 the most popular movies, 5 the featured kids titles, 6 the
 * latest anime episodes.
 */
public final class RowObservers {
    private RowObservers() {
    }

    /**
     * Any kind outside 0 to 5, including a negative one, falls to the default branch and is
     * treated as the anime episodes row.
     */
    public static void observe(HomeFragment fragment, int kind, LiveData<?> data, LifecycleOwner owner) {
        data.observe(owner, value -> {
            switch (kind) {
                case 0: {
                    UserProfile user = (UserProfile) value;
                    // Premium means getPremium() equals 1; a null user or a null premium value
                    // hides the badge instead of throwing.
                    boolean premium = user != null && user.getPremium() != null && user.getPremium() == 1;
                    // When the drawer header binding is absent, the premium value is dropped.
                    if (fragment.drawerHeaderBinding != null) {
                        fragment.drawerHeaderBinding.premiumBadge.setVisibility(premium ? View.VISIBLE : View.GONE);
                    }
                    return;
                }
                case 1: {
                    PosterRowAdapter adapter = new PosterRowAdapter();
                    adapter.setItems(((UserProfile) value).getFavoritesSeries(), fragment.requireActivity());
                    fragment.binding.favoriteSeriesRecycler.setAdapter(adapter);
                    return;
                }
                case 2:
                    fragment.recommendedKidsAdapter.setItems(((HomeFeed) value).getRecommendedInfantil(), fragment.requireActivity());
                    return;
                case 3:
                    // This adapter is filled through its fields rather than a setter, so
                    // notifyDataSetChanged is what makes the row redraw.
                    fragment.showStreamingAdapter.items = ((HomeFeed) value).getLiveTv();
                    fragment.showStreamingAdapter.context = fragment.requireActivity();
                    fragment.showStreamingAdapter.notifyDataSetChanged();
                    return;
                case 4:
                    fragment.popularMoviesAdapter.setItems(((HomeFeed) value).getPopular(), fragment.requireActivity());
                    return;
                case 5:
                    fragment.featuredKidsAdapter.setItems(((HomeFeed) value).getFeaturedInfantil(), fragment.requireActivity());
                    return;
                default: {
                    // A fresh adapter gets the fragment's config, repository, prefs and session
                    // each time, and replaces whatever topAnimeRecycler showed before.
                    LatestEpisodesAdapter adapter = new LatestEpisodesAdapter();
                    adapter.episodes = ((HomeFeed) value).getLatestEpisodesAnimes();
                    adapter.context = fragment.requireActivity();
                    adapter.remoteConfig = fragment.remoteConfig;
                    adapter.mediaRepository = fragment.mediaRepository;
                    adapter.userPrefs = fragment.userPrefs;
                    adapter.sessionManager = fragment.sessionManager;
                    fragment.binding.topAnimeRecycler.setAdapter(adapter);
                }
            }
        });
    }
}
