/*
 * Registers one observer on the home feed LiveData for the given kind, tied to owner's lifecycle.
 * Each call adds a new observer, so each row should be set up once. All rows read their own list
 * from the same HomeFeed value.
 */
package app.observers;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.clicks.HomeFragment;
import app.clicks.HomeUpdateObserver;
import app.feed.HomeFeed;
import app.ui.home.PosterRowAdapter;

/**
 * Attaches the home screen's feed observers; kind picks the row: 1 the recommended titles, 2 the
 * trending titles, 3 the featured carousel (which also reveals the screen), 4 the kids tab's most
 * popular series.
 */
public final class HomeObservers {
    private HomeObservers() {
    }

    public static void observe(HomeFragment fragment, int kind, LiveData<HomeFeed> content, LifecycleOwner owner) {
        switch (kind) {
            case 1:
                // requireActivity() is called inside the lambda on each emission, not when the
                // observer is registered.
                content.observe(owner, feed -> fragment.recommendedAdapter.setItems(feed.getRecommended(), fragment.requireActivity()));
                return;
            case 2:
                content.observe(owner, feed -> fragment.trendingAdapter.setItems(feed.getTrending(), fragment.requireActivity()));
                return;
            case 3:
                // featuredAdapter is pointed at featuredCarouselAdapter before the observer is
                // registered, so it is already set when the first feed value is dispatched.
                fragment.featuredAdapter = fragment.featuredCarouselAdapter;
                content.observe(owner, new HomeUpdateObserver(fragment, 3));
                return;
            default:
                // Rows 1 and 2 refill adapters the fragment already holds. This row instead builds
                // a new PosterRowAdapter on every emission and sets it on topKidsRecycler,
                // replacing the previous one.
                content.observe(owner, feed -> {
                    PosterRowAdapter adapter = new PosterRowAdapter();
                    adapter.setItems(feed.getPopularInfantilSeries(), fragment.requireActivity());
                    fragment.binding.topKidsRecycler.setAdapter(adapter);
                });
        }
    }
}
