/*
 * Binds home feed sections to the fragment's row adapters and reacts to a user profile emission.
 * As in the sibling observers, kind picks a branch in onChanged. Branches 0 to 3 cast the value to
 * HomeFeed, hand one of its lists plus the fragment's prefs, mode and activity to an adapter, and
 * refresh it. Any other kind treats the value as a UserProfile and, when one is present, sends the
 * user back to the splash screen and closes the current activity.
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

import app.feed.HomeFeed;
import user.UserProfile;
import utils.ViewUtils;

public final class HomeDataObserver2 implements Observer {
    /**
     * 0 featured, 1 popular, 2 trending, 3 recommended; any other value expects a UserProfile, so
     * pairing a kind with a stream of another type throws ClassCastException.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeDataObserver2(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                // The featured list is taken untyped, so its element type is whatever the feed
                // returns.
                List list = homeFeed.getFeatured();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.featuredAdapter.featuredList = list;
                homeFragment.featuredAdapter.context = fragmentActivity;
                homeFragment.featuredAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.featuredAdapter.preferences = homeFragment.sharedPreferences;
                homeFragment.featuredAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.featuredAdapter.mode = homeFragment.mode;
                homeFragment.featuredAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                List<Media> list = homeFeed.getPopular();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.popularAdapter.mediaList = list;
                homeFragment.popularAdapter.context = fragmentActivity;
                homeFragment.popularAdapter.tokenPrefs = homeFragment.tokenPrefs;
                // The popular adapter takes user prefs and the media repository where the other
                // media rows here take shared preferences.
                homeFragment.popularAdapter.userPrefs = homeFragment.userPrefs;
                homeFragment.popularAdapter.mediaRepository = homeFragment.mediaRepository;
                homeFragment.popularAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.popularAdapter.mode = homeFragment.mode;
                homeFragment.popularAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                List<Media> list = homeFeed.getTrending();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.trendingAdapter.mediaList = list;
                homeFragment.trendingAdapter.context = fragmentActivity;
                homeFragment.trendingAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.trendingAdapter.preferences = homeFragment.sharedPreferences;
                homeFragment.trendingAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.trendingAdapter.mode = homeFragment.mode;
                homeFragment.trendingAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                // The adapter is attached before its list is filled, so the recycler already holds
                // it when notifyDataSetChanged runs.
                homeFragment.binding.recommendedRecyclerView.setAdapter(homeFragment.recommendedAdapter);
                List<Media> list = homeFeed.getRecommended();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.recommendedAdapter.mediaList = list;
                homeFragment.recommendedAdapter.context = fragmentActivity;
                homeFragment.recommendedAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.recommendedAdapter.preferences = homeFragment.sharedPreferences;
                homeFragment.recommendedAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.recommendedAdapter.mode = homeFragment.mode;
                homeFragment.recommendedAdapter.notifyDataSetChanged();
                homeFragment.binding.recommendedRecyclerView.setAdapter(homeFragment.recommendedAdapter);
                // An empty recommended list hides the list and its title; a non-empty one leaves
                // their visibility unchanged.
                if (homeFragment.recommendedAdapter.getItemCount() == 0) {
                    homeFragment.binding.recommendedRecyclerView.setVisibility(View.GONE);
                    homeFragment.binding.recommendedTitle.setVisibility(View.GONE);
                    return;
                }
                return;
            }
            default: {
                Fragment homeFragment = this.fragment;
                UserProfile userProfile = (UserProfile) obj;
                int requestCode = HomeFragment.REQUEST_CODE;

                // A null profile is ignored, so only a present profile ends the session here.
                if (userProfile!=null) {
                    ViewUtils.showMessage(homeFragment.requireActivity(), "You Subscription has ended !");
                    // The splash screen is started from the current activity before that activity
                    // is finished, so back navigation does not return to the home screen.
                    homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                    homeFragment.requireActivity().finish();
                }
                return;
            }
        }
    }
}
