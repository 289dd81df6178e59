/*
 * Feeds LiveData emissions into the home screen's adapters. One observer class serves several
 * streams: the constructor's kind picks a switch branch, which casts the emitted value and copies
 * a list plus the fragment's prefs, repositories, mode and activity into an adapter's public
 * fields. It then calls notifyDataSetChanged so the row redraws. Every branch reads and writes
 * fields of the same HomeFragment, so its adapters and binding must exist before any observer
 * fires. The default branch reacts to an expiry status instead of a list.
 */
package app.clicks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.status.ExpiryResponse;
import app.ui.dialogs.EpisodeListAdapter;
import app.feed.HomeFeed;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.data.model.networks.Network;

import java.util.List;

import repository.MediaRepository;
import storage.ConfigPrefs;

public final class DetailDataObserver implements Observer {
    /**
     * 0 latest episodes, 1 cast, 2 latest media, 3 networks, 4 pinned, any other value the expiry
     * check; the value must match the type the observed stream emits or the cast throws
     * ClassCastException.
     */
    public final int kind;
    public final HomeFragment fragment;

    public DetailDataObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * LiveData calls this on the main thread for each new value; only one branch runs per call.
     */
    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                app.ui.dialogs.LatestEpisodesAdapter episodeListAdapter = homeFragment.latestEpisodesAdapter;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when a value arrives.
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                List<LatestEpisodes> list = homeFeed.getLatestEpisodes();
                ConfigPrefs configPrefs = homeFragment.configPrefs;
                MediaRepository mediaRepository = homeFragment.mediaRepository;

                // The list, prefs, repositories and activity are all assigned before
                // notifyDataSetChanged, so the redraw binds rows with every helper in place.
                episodeListAdapter.episodes=list;
                episodeListAdapter.configPrefs=configPrefs;
                episodeListAdapter.context=fragmentActivity;
                episodeListAdapter.mediaRepository=mediaRepository;
                episodeListAdapter.sessionManager=homeFragment.tokenPrefs;
                episodeListAdapter.userPrefs=homeFragment.userPrefs;
                episodeListAdapter.repository=homeFragment.dataRepository;
                episodeListAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                List<Cast> list = homeFeed.getCasts();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.castAdapter.castList = list;
                homeFragment.castAdapter.context = fragmentActivity;
                homeFragment.castAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                List<Media> list = homeFeed.getLatest();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.latestRowAdapter.mediaList = list;
                homeFragment.latestRowAdapter.context = fragmentActivity;
                homeFragment.latestRowAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.latestRowAdapter.preferences = homeFragment.sharedPreferences;
                homeFragment.latestRowAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.latestRowAdapter.mode = homeFragment.mode;
                homeFragment.latestRowAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                // This branch casts to GenresByID rather than HomeFeed, so kind 3 belongs on a
                // stream that emits that type.
                GenresByID genresByID = (GenresByID) obj;
                List<Network> list = genresByID.getNetworks();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.networkCategoryAdapter.networks = list;
                homeFragment.networkCategoryAdapter.context = fragmentActivity;
                homeFragment.networkCategoryAdapter.notifyDataSetChanged();
                return;
            }
            case 4: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                homeFragment.binding.pinnedRecyclerView.setAdapter(homeFragment.pinnedAdapter);
                List<Media> list = homeFeed.getPinned();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.pinnedAdapter.mediaList = list;
                homeFragment.pinnedAdapter.context = fragmentActivity;
                homeFragment.pinnedAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.pinnedAdapter.preferences = homeFragment.sharedPreferences;
                homeFragment.pinnedAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.pinnedAdapter.mode = homeFragment.mode;
                homeFragment.pinnedAdapter.notifyDataSetChanged();
                homeFragment.binding.pinnedRecyclerView.setAdapter(homeFragment.pinnedAdapter);
                // Only an empty list changes visibility here: the pinned list and its title are
                // hidden together, while a non-empty list leaves both as they were.
                if (homeFragment.pinnedAdapter.getItemCount() == 0) {
                    homeFragment.binding.pinnedRecyclerView.setVisibility(View.GONE);
                    homeFragment.binding.pinnedTitle.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                ExpiryResponse expiryResponse = (ExpiryResponse) obj;
                int requestCode = HomeFragment.REQUEST_CODE;
                // A null status throws NullPointerException at equals; any status other than
                // expired does nothing.
                if (expiryResponse.getStatus().equals("expired")) {
                    homeFragment.playbackViewModel.fetchExpiredStatus();
                    // A new HomeDataObserver of kind 4 is registered against the view lifecycle,
                    // so it stops when the view is destroyed; each expired emission adds one more
                    // observer.
                    homeFragment.playbackViewModel.expiredStatusData.observe(homeFragment.getViewLifecycleOwner(), new HomeDataObserver(homeFragment, 4));
                    return;
                }
                return;
            }
        }
    }
}
