/*
 * LiveData observer shared across the home screen, with kind deciding what the value is. Kind 0
 * takes the signed-in profile, saves it and toggles the guest and premium sections of the profile
 * view. Kinds 1 to 3 copy one HomeFeed list into a fragment adapter, along with the activity,
 * session, preferences, remote config and display mode, and then redraw. Any other kind ignores
 * the value, shows a subscription-ended toast and restarts the app at the splash screen.
 */
package app.clicks;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.splash.SplashActivity;

import java.util.List;

import app.clicklisteners.MediaAdapter;
import app.feed.HomeFeed;
import app.ui.media.MovieListAdapter;
import app.ui.media2.MediaAdapter3;
import utils.ViewUtils;
import user.UserProfile;

/**
 * Observer shared by several LiveData observations of the home screen; {@code kind} selects which one it handles.
 */
public final class HomeDataObserver implements Observer {
    /**
     * 0 is the user profile, 1 the getPopularInfantil list, 2 recommended movies, 3 trending
     * series, and any other value the end-of-subscription exit.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeDataObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                UserProfile userProfile = (UserProfile) value;
                // A null profile means no one is signed in, so the guest section shows and the
                // premium section hides; the profile is saved only when it is non-null.
                if (userProfile != null) {
                    homeFragment.userPrefs.saveUser(userProfile);
                    homeFragment.profileBinding.guestLayout.setVisibility(View.GONE);
                    // premiumLayout shows only when getPremium is 0. For example, premium 0 shows
                    // it, while premium 1 or 2 hides it; the guest section is hidden for any
                    // non-null profile.
                    if (userProfile.getPremium() == 0) {
                        homeFragment.profileBinding.premiumLayout.setVisibility(View.VISIBLE);
                    } else {
                        homeFragment.profileBinding.premiumLayout.setVisibility(View.GONE);
                    }
                } else {
                    homeFragment.profileBinding.premiumLayout.setVisibility(View.GONE);
                    homeFragment.profileBinding.guestLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) value;
                MovieListAdapter movieAdapter = homeFragment.movieAdapter;
                List<Media> list = homeFeed.getPopularInfantil();
                FragmentActivity activity = homeFragment.requireActivity();
                // The adapter's fields are overwritten in place and the whole list is redrawn.
                // requireActivity above throws if the fragment is detached when the value arrives.
                movieAdapter.medias = list;
                movieAdapter.context = activity;
                movieAdapter.sessionStore = homeFragment.sessionManager;
                movieAdapter.prefs = homeFragment.prefs;
                movieAdapter.settingsStore = homeFragment.remoteConfig;
                movieAdapter.layoutMode = homeFragment.displayMode;
                movieAdapter.notifyDataSetChanged();
                break;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) value;
                // The adapter held in latestAnimesAdapter is filled from getRecommendedMovie, so
                // go by the getter when changing this branch.
                MediaAdapter3 latestAnimesAdapter = homeFragment.latestAnimesAdapter;
                List<Media> list = homeFeed.getRecommendedMovie();
                FragmentActivity activity = homeFragment.requireActivity();
                latestAnimesAdapter.mediaList = list;
                latestAnimesAdapter.context = activity;
                latestAnimesAdapter.accountStore = homeFragment.sessionManager;
                latestAnimesAdapter.prefs = homeFragment.prefs;
                latestAnimesAdapter.settingsStore = homeFragment.remoteConfig;
                latestAnimesAdapter.displayMode = homeFragment.displayMode;
                latestAnimesAdapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) value;
                MediaAdapter trendingSerieAdapter = homeFragment.trendingSerieAdapter;
                List<Media> list = homeFeed.getTrendingSerie();
                FragmentActivity activity = homeFragment.requireActivity();
                trendingSerieAdapter.items = list;
                trendingSerieAdapter.context = activity;
                // This adapter gets the session manager in a field named itemClickHandler and the
                // display mode in animDelay; these are the same values other branches pass under
                // other names.
                trendingSerieAdapter.itemClickHandler = homeFragment.sessionManager;
                trendingSerieAdapter.prefs = homeFragment.prefs;
                trendingSerieAdapter.settingsProvider = homeFragment.remoteConfig;
                trendingSerieAdapter.animDelay = homeFragment.displayMode;
                trendingSerieAdapter.notifyDataSetChanged();
                break;
            }
            default: {
                Fragment fragment = this.fragment;
                // Every emission, whatever its value, shows the toast, starts SplashActivity and
                // finishes the host activity, so Back cannot return to the home screen.
                ViewUtils.showToast(fragment.requireActivity(), "You Subscription has ended !");
                fragment.startActivity(new Intent(fragment.requireActivity(), SplashActivity.class));
                fragment.requireActivity().finish();
                break;
            }
        }
    }
}
