/*
 * One LiveData observer reused for several home-screen feeds, with kind choosing the branch. Kinds
 * 0 to 2 take a HomeFeed, pull one list from it, push that list into one of the fragment's
 * adapters together with the activity and the fragment's shared settings objects, and redraw. Any
 * other kind takes an ExpiryResponse; when its status is expired, it asks the playback view model
 * for the expired status and observes the answer with FragmentStateObserver. The value must match
 * the type its branch casts to, or a ClassCastException follows.
 */
package app.clicks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import java.util.List;

import app.feed.HomeFeed;
import app.status.ExpiryResponse;
import app.ui.dialogs.ContinueEpisodesAdapter;
import app.ui.dialogs.MediaListAdapter2;
import app.ui.media.SearchMediaAdapter;

/**
 * Observer shared by several LiveData observations of the home screen; {@code kind} selects which one it handles.
 */
public final class HomeContentObserver implements Observer {
    /**
     * 0 feeds the search adapter, 1 the continue-episodes adapter, 2 the second media list
     * adapter, and any other value handles subscription expiry.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeContentObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) value;
                SearchMediaAdapter searchAdapter = homeFragment.searchAdapter;
                List<Media> list = homeFeed.getChoosedInfantil();
                FragmentActivity activity = homeFragment.requireActivity();
                // The adapter's fields are assigned directly rather than through a setter, so
                // notifyDataSetChanged is needed to redraw, and the whole list is rebound rather
                // than diffed.
                searchAdapter.mediaList = list;
                searchAdapter.context = activity;
                searchAdapter.session = homeFragment.sessionManager;
                searchAdapter.prefs = homeFragment.prefs;
                searchAdapter.config = homeFragment.remoteConfig;
                searchAdapter.columns = homeFragment.displayMode;
                searchAdapter.notifyDataSetChanged();
                break;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) value;
                ContinueEpisodesAdapter continueEpisodesAdapter = homeFragment.continueEpisodesAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                List<LatestEpisodes> list = homeFeed.getLatestEpisodes();
                // The episodes list replaces the adapter's previous list, and a null feed value
                // throws before any field is set.
                continueEpisodesAdapter.episodes = list;
                continueEpisodesAdapter.context = activity;
                continueEpisodesAdapter.remoteConfig = homeFragment.remoteConfig;
                continueEpisodesAdapter.mediaRepository = homeFragment.mediaRepository;
                continueEpisodesAdapter.userPrefs = homeFragment.userPrefs;
                continueEpisodesAdapter.sessionManager = homeFragment.sessionManager;
                continueEpisodesAdapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) value;
                MediaListAdapter2 mediaListAdapter2 = homeFragment.mediaListAdapter2;
                List<Media> list = homeFeed.getPinned();
                FragmentActivity activity = homeFragment.requireActivity();
                mediaListAdapter2.medias = list;
                mediaListAdapter2.context = activity;
                // The field names of this adapter do not match what is passed: the session manager
                // goes into settingsStore, userPrefs into analytics and remoteConfig into
                // userStore. Keep this wiring when changing either side.
                mediaListAdapter2.settingsStore = homeFragment.sessionManager;
                mediaListAdapter2.analytics = homeFragment.userPrefs;
                mediaListAdapter2.mediaRepository = homeFragment.mediaRepository;
                mediaListAdapter2.userStore = homeFragment.remoteConfig;
                mediaListAdapter2.animationStyle = homeFragment.displayMode;
                mediaListAdapter2.notifyDataSetChanged();
                break;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                ExpiryResponse expiryResponse = (ExpiryResponse) value;
                // Only the exact string expired, compared case-sensitively, triggers the check;
                // any other status leaves the screen as it is.
                if (expiryResponse.getStatus().equals("expired")) {
                    homeFragment.playbackViewModel.fetchExpiredStatus();
                    // A new FragmentStateObserver with kind 6 is added for each expired response,
                    // bound to the fragment's view lifecycle so it stops when the view is
                    // destroyed.
                    homeFragment.playbackViewModel.expiredStatusData.observe(homeFragment.getViewLifecycleOwner(), new FragmentStateObserver(homeFragment, 6));
                }
                break;
            }
        }
    }
}
