/*
 * Fills the series, movies, top rated and animes rows from home feed emissions and ends the
 * session on any other kind. kind selects the branch in onChanged. Kinds 0 to 3 cast the value to
 * HomeFeed and copy one list with the fragment's prefs, mode and activity into a row adapter
 * before notifyDataSetChanged. The default branch casts to UserProfile, shows a short notice and
 * restarts at the splash screen.
 */
package app.clicks;

import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.callbacks2.DispatchHolder;
import app.feed.HomeFeed;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.splash.SplashActivity;

import java.util.List;

import me.drakeet.support.toast.ToastCompat;
import user.UserProfile;

public final class SubscriptionObserver implements Observer {
    /**
     * 0 series, 1 movies, 2 top rated, 3 animes; any other value runs the subscription-ended path.
     */
    public final int kind;
    public final HomeFragment fragment;

    public SubscriptionObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                // Every branch calls requireActivity, which throws IllegalStateException if the
                // fragment has been detached by the time a value is delivered.
                List<Media> list = homeFeed.getSeries();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.seriesRowAdapter.mediaList = list;
                homeFragment.seriesRowAdapter.context = fragmentActivity;
                homeFragment.seriesRowAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.seriesRowAdapter.preferences = homeFragment.sharedPreferences;
                homeFragment.seriesRowAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.seriesRowAdapter.mode = homeFragment.mode;
                homeFragment.seriesRowAdapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                List<Media> list = homeFeed.getMovies();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.moviesRowAdapter.mediaList = list;
                homeFragment.moviesRowAdapter.context = fragmentActivity;
                homeFragment.moviesRowAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.moviesRowAdapter.preferences = homeFragment.sharedPreferences;
                homeFragment.moviesRowAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.moviesRowAdapter.mode = homeFragment.mode;
                homeFragment.moviesRowAdapter.notifyDataSetChanged();
                return;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                List<Media> list = homeFeed.getTopRated();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.topRatedAdapter.mediaList = list;
                homeFragment.topRatedAdapter.context = fragmentActivity;
                homeFragment.topRatedAdapter.tokenPrefs = homeFragment.tokenPrefs;
                // Unlike the series and movie rows, this adapter takes user prefs and the media
                // repository rather than shared preferences.
                homeFragment.topRatedAdapter.userPrefs = homeFragment.userPrefs;
                homeFragment.topRatedAdapter.mediaRepository = homeFragment.mediaRepository;
                homeFragment.topRatedAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.topRatedAdapter.mode = homeFragment.mode;
                homeFragment.topRatedAdapter.notifyDataSetChanged();
                return;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) obj;
                List<Media> list = homeFeed.getAnimes();
                FragmentActivity fragmentActivity = homeFragment.requireActivity();
                homeFragment.animesAdapter.mediaList = list;
                homeFragment.animesAdapter.context = fragmentActivity;
                homeFragment.animesAdapter.tokenPrefs = homeFragment.tokenPrefs;
                homeFragment.animesAdapter.userPrefs = homeFragment.userPrefs;
                homeFragment.animesAdapter.mediaRepository = homeFragment.mediaRepository;
                homeFragment.animesAdapter.configPrefs = homeFragment.configPrefs;
                homeFragment.animesAdapter.mode = homeFragment.mode;
                homeFragment.animesAdapter.notifyDataSetChanged();
                return;
            }
            default: {
                Fragment homeFragment = this.fragment;
                // Unlike the profile branch in HomeDataObserver2, this one has no null check, so
                // every emission, null included, shows the notice and restarts.
                UserProfile userProfile = (UserProfile) obj;
                int requestCode = HomeFragment.REQUEST_CODE;
                // On API 25 the message goes through the compat toast wrapper
                if (Build.VERSION.SDK_INT == 25) {
                    // Duration 0 is the short toast length.
                    ToastCompat toast = ToastCompat.makeText(homeFragment.requireActivity(), "You Subscription has ended !", 0);
                    // The bad-token listener is empty, so a toast whose window token is no longer
                    // valid is dropped without further handling.
                    toast.setBadTokenListener(badToast -> { });
                    toast.show();
                } else {
                    // Other API levels use the platform Toast directly with the same short
                    // duration.
                    Toast.makeText(homeFragment.requireActivity(), "You Subscription has ended !", 0).show();
                }
                // Starting the splash screen and then finishing this activity leaves no home
                // screen behind on the back stack.
                homeFragment.startActivity(new Intent(homeFragment.requireActivity(), SplashActivity.class));
                homeFragment.requireActivity().finish();
                return;
            }
        }
    }
}
