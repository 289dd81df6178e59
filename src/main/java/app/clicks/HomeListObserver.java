/*
 * Observer reused for the home screen's lists, with kind choosing both the value type and the
 * target adapter. Kinds 0, 1 and 3 take a plain list, set it on the series, favourites or
 * continue-watching adapter, attach that adapter to its RecyclerView and switch the empty-state
 * views based on the item count. Kind 2 and the default take a HomeFeed and only refresh an
 * adapter without attaching it here. Each branch overwrites adapter fields directly, so
 * notifyDataSetChanged must follow the assignments.
 */
package app.clicks;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.garvara.tv.data.local.entity.Media;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.details.AdConstants;
import app.feed.HomeFeed;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.ui.media2.MediaDetailAdapter;
import favourites.FavouriteMoviesAdapter;
import favourites.SeriesAdapter;

/**
 * Observer shared by several LiveData observations of the home screen; {@code kind} selects which one it handles.
 */
public final class HomeListObserver implements Observer {
    /**
     * 0 is series, 1 favourites, 2 the featured carousel from getBuyer, 3 continue watching, and
     * any other value latest movies.
     */
    public final int kind;
    public final HomeFragment fragment;

    public HomeListObserver(HomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                HomeFragment homeFragment = this.fragment;
                List seriesList = (List) value;
                SeriesAdapter seriesAdapter = homeFragment.seriesAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                seriesAdapter.series = seriesList;
                seriesAdapter.context = activity;
                seriesAdapter.notifyDataSetChanged();
                // setAdapter runs after the data is set, so the RecyclerView binds the new list
                // right away; the item count is read afterwards to choose between the list and the
                // empty label.
                homeFragment.binding.seriesRecycler.setAdapter(homeFragment.seriesAdapter);
                // Zero items hides the recycler and shows seriesEmpty, and one or more does the
                // reverse, so exactly one of the two is visible.
                if (homeFragment.seriesAdapter.getItemCount() == 0) {
                    homeFragment.binding.seriesRecycler.setVisibility(View.GONE);
                    homeFragment.binding.seriesEmpty.setVisibility(View.VISIBLE);
                } else {
                    homeFragment.binding.seriesRecycler.setVisibility(View.VISIBLE);
                    homeFragment.binding.seriesEmpty.setVisibility(View.GONE);
                }
                break;
            }
            case 1: {
                HomeFragment homeFragment = this.fragment;
                List<Media> favourites = (List) value;
                FavouriteMoviesAdapter favouritesAdapter = homeFragment.favouritesAdapter;
                FragmentActivity activity = homeFragment.requireActivity();
                favouritesAdapter.items = favourites;
                favouritesAdapter.context = activity;
                favouritesAdapter.layoutMode = homeFragment.displayMode;
                // The fragment itself is passed to the adapter as its listener, so item events
                // from the favourites list reach HomeFragment.
                favouritesAdapter.listener = homeFragment;
                favouritesAdapter.notifyDataSetChanged();
                homeFragment.binding.favouritesRecycler.setAdapter(homeFragment.favouritesAdapter);
                if (homeFragment.favouritesAdapter.getItemCount() == 0) {
                    homeFragment.binding.favouritesRecycler.setVisibility(View.GONE);
                    homeFragment.binding.favouritesEmpty.setVisibility(View.VISIBLE);
                } else {
                    homeFragment.binding.favouritesRecycler.setVisibility(View.VISIBLE);
                    homeFragment.binding.favouritesEmpty.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) value;
                FeaturedCarouselAdapter featuredAdapter = homeFragment.featuredAdapter;
                // The carousel list comes from getBuyer, and this adapter also gets userPrefs and
                // mediaRepository besides the session and config objects.
                List<Media> list = homeFeed.getBuyer();
                FragmentActivity activity = homeFragment.requireActivity();
                featuredAdapter.mediaList = list;
                featuredAdapter.context = activity;
                featuredAdapter.tokenPrefs = homeFragment.sessionManager;
                featuredAdapter.userPrefs = homeFragment.userPrefs;
                featuredAdapter.mediaRepository = homeFragment.mediaRepository;
                featuredAdapter.configPrefs = homeFragment.remoteConfig;
                featuredAdapter.mode = homeFragment.displayMode;
                featuredAdapter.notifyDataSetChanged();
                break;
            }
            case 3: {
                HomeFragment homeFragment = this.fragment;
                // The incoming list is copied before reversing, so the LiveData's own list keeps
                // its order. For example, [A, B, C] is shown as C, B, A, which puts the last entry
                // first.
                List continuePlaying = new ArrayList((List) value);
                Collections.reverse(continuePlaying);
                AdConstants continueWatchingAdapter = homeFragment.continueWatchingAdapter;
                continueWatchingAdapter.mediaList = continuePlaying;
                continueWatchingAdapter.displayMode = homeFragment.displayMode;
                continueWatchingAdapter.notifyDataSetChanged();
                homeFragment.binding.continueRecycler.setAdapter(homeFragment.continueWatchingAdapter);
                // Unlike the other list branches, an empty result hides only the title and
                // subtitle; the recycler itself stays visible with no rows.
                if (homeFragment.continueWatchingAdapter.getItemCount() == 0) {
                    homeFragment.binding.continueTitle.setVisibility(View.GONE);
                    homeFragment.binding.continueSubtitle.setVisibility(View.GONE);
                } else {
                    homeFragment.binding.continueTitle.setVisibility(View.VISIBLE);
                    homeFragment.binding.continueSubtitle.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                HomeFragment homeFragment = this.fragment;
                HomeFeed homeFeed = (HomeFeed) value;
                MediaDetailAdapter detailAdapter = homeFragment.detailAdapter;
                // The default branch fills the detail adapter from getLatestMovie, and every kind
                // above 3 lands here.
                List<Media> list = homeFeed.getLatestMovie();
                FragmentActivity activity = homeFragment.requireActivity();
                detailAdapter.mediaList = list;
                detailAdapter.context = activity;
                detailAdapter.account = homeFragment.sessionManager;
                detailAdapter.prefs = homeFragment.prefs;
                detailAdapter.settings = homeFragment.remoteConfig;
                detailAdapter.animationStyle = homeFragment.displayMode;
                detailAdapter.notifyDataSetChanged();
                break;
            }
        }
    }
}
