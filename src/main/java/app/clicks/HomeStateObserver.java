/*
 * Observer reused for four home-screen values, chosen by kind. Kind 0 checks an order record
 * against the fragment's expected id and writes an on or off flag to shared preferences; on a
 * mismatch it also blanks several URLs in the loaded remote config. Kinds 1 to 3 copy one HomeFeed
 * list into a fragment adapter and redraw it. Every branch reads its state from the fragment, so
 * those fields must be set before the first value arrives.
 */
package app.clicks;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garvara.tv.data.local.entity.Media;

import java.util.List;

import app.feed.HomeFeed;
import app.ui.media.MediaAdapter;
import app.scraper.OrderEntry;
import app.ui.home.RecommendedAdapter;
import app.ui.dialogs.MediaListAdapter;

/**
 * Observer shared by several LiveData observations of the home screen; {@code kind} selects which one it handles.
 */
public final class HomeStateObserver implements Observer {
    /**
     * 0 is the order check, 1 trending movies, 2 the getAnime list, and any other value
     * recommended series.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeStateObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                OrderEntry orderEntry = (OrderEntry) value;

                // A null order changes nothing, so the stored flag keeps its previous value.
                if (orderEntry != null) {
                    // expectedId is parsed for every value, and a non-numeric string throws
                    // NumberFormatException. For example, item id 42 with expectedId "42" takes
                    // the match path.
                    if (orderEntry.getItem().getId() == Integer.parseInt(homeFragment.expectedId)) {
                        homeFragment.prefsEditor.putString(homeFragment.prefKey, homeFragment.prefValueOn).apply();
                        // On a match, the order's buyer is also stored under the key brx. Each
                        // putString is applied separately, and apply writes asynchronously.
                        homeFragment.prefsEditor.putString("brx", orderEntry.getBuyer()).apply();
                    } else {
                        homeFragment.prefsEditor.putString(homeFragment.prefKey, homeFragment.prefValueOff).apply();
                        homeFragment.remoteConfig.loadConfig().setStreamUrl("");
                        homeFragment.remoteConfig.loadConfig().setTrailerUrl("");
                        homeFragment.remoteConfig.loadConfig().setPixUrl("");
                        homeFragment.remoteConfig.loadConfig().setTelegramUrl("");
                        homeFragment.remoteConfig.loadConfig().setSupportUrl("");
                    }
                }
                break;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) value;
                MediaListAdapter mediaListAdapter = homeFragment.mediaListAdapter;
                // Trending movies replace mediaListAdapter's whole list, and notifyDataSetChanged
                // is required because the field is assigned directly.
                List<Media> list = homeFeed.getTrendingMovie();
                FragmentActivity activity = homeFragment.requireActivity();
                mediaListAdapter.mediaList = list;
                mediaListAdapter.context = activity;
                mediaListAdapter.sessionManager = homeFragment.sessionManager;
                mediaListAdapter.preferences = homeFragment.prefs;
                mediaListAdapter.remoteConfig = homeFragment.remoteConfig;
                mediaListAdapter.displayMode = homeFragment.displayMode;
                mediaListAdapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) value;
                MediaAdapter mediaAdapter = homeFragment.mediaAdapter;
                List<Media> list = homeFeed.getAnime();
                FragmentActivity activity = homeFragment.requireActivity();
                // This adapter receives only the list and the context, none of the session or
                // config objects that the other branches pass.
                mediaAdapter.items = list;
                mediaAdapter.context = activity;
                mediaAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) value;
                RecommendedAdapter recommendedAdapter = homeFragment.recommendedAdapter;
                // The default branch handles every kind above 2 and fills the recommended adapter
                // from getRecommendedSerie.
                List<Media> list = homeFeed.getRecommendedSerie();
                FragmentActivity activity = homeFragment.requireActivity();
                recommendedAdapter.mediaList = list;
                recommendedAdapter.context = activity;
                recommendedAdapter.tokenPrefs = homeFragment.sessionManager;
                recommendedAdapter.preferences = homeFragment.prefs;
                recommendedAdapter.configPrefs = homeFragment.remoteConfig;
                recommendedAdapter.mode = homeFragment.displayMode;
                recommendedAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
