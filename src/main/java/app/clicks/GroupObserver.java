/*
 * Copies a value from one of the home screen's LiveData sources into a row of HomeFragment,
 * writing the fragment's adapter and binding fields directly. The kind fixed at construction picks
 * the row and also the type the Object value is cast to, so each observer must be registered on
 * the matching source. Some rows are filled field by field and refreshed with
 * notifyDataSetChanged; others go through setItems or a PosterRowAdapter built on the spot. Every
 * branch calls requireActivity, which throws when the fragment is not attached.
 */
package app.clicks;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garvara.tv.data.model.genres.GenresByID;

import app.feed.HomeFeed;
import app.ui.home.PosterRowAdapter;

/**
 * Fills home rows; kind picks the row and the value: 0 the episodes to continue (home feed), 1 the
 * popular casters (home feed), 2 the most popular series (home feed), 3 the networks
 * (genres answer), 4 the series tab's picks (home feed).
 */
public final class GroupObserver implements Observer<Object> {
    public final HomeFragment fragment;
    public final int kind;

    public GroupObserver(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        switch (kind) {
            case 0: {
                // A value of the wrong type for this kind throws ClassCastException here.
                HomeFeed feed = (HomeFeed) value;
                // The list and every service the episode adapter reads are all set before
                // notifyDataSetChanged, so the rebind sees this feed together with the fragment's
                // current services.
                fragment.episodeAdapter.episodes = feed.getLatestEpisodes();
                fragment.episodeAdapter.context = fragment.requireActivity();
                fragment.episodeAdapter.remoteConfig = fragment.remoteConfig;
                fragment.episodeAdapter.mediaRepository = fragment.mediaRepository;
                fragment.episodeAdapter.userPrefs = fragment.userPrefs;
                fragment.episodeAdapter.sessionManager = fragment.sessionManager;
                fragment.episodeAdapter.notifyDataSetChanged();
                // An empty list hides both the row's title and its recycler; this branch never
                // makes them visible again.
                if (fragment.episodeAdapter.getItemCount() == 0) {
                    fragment.binding.continueTitle.setVisibility(View.GONE);
                    fragment.binding.continueRecycler.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                HomeFeed feed = (HomeFeed) value;
                fragment.castAdapter.castList = feed.getPopularCasters();
                fragment.castAdapter.context = fragment.requireActivity();
                fragment.castAdapter.notifyDataSetChanged();
                return;
            }
            case 2:
                fragment.popularSeriesAdapter.setItems(((HomeFeed) value).getPopularSeries(), fragment.requireActivity());
                return;
            case 3: {
                GenresByID genres = (GenresByID) value;
                fragment.networkCategoryAdapter.networks = genres.getNetworks();
                fragment.networkCategoryAdapter.context = fragment.requireActivity();
                fragment.networkCategoryAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                // Any kind above 3 lands here, and each update puts a new adapter on the grid in
                // place of the previous one.
                PosterRowAdapter adapter = new PosterRowAdapter();
                adapter.setItems(((HomeFeed) value).getChoosedSerie(), fragment.requireActivity());
                fragment.binding.gridRecycler.setAdapter(adapter);
            }
        }
    }
}
