/*
 * Pushes home-screen data from LiveData into the views and adapters owned by a HomeFragment. Each
 * instance handles one kind of update: onChanged switches on kind and casts the emitted value to
 * the type that branch expects, a UserProfile for kinds 0 and 1, a HomeFeed for 2 to 6, and a
 * SubscriptionCheck for any other kind. Feed branches copy a list, the fragment's activity,
 * preference stores and column count into an adapter's public fields and then call
 * notifyDataSetChanged, so the fragment must have created each adapter before its update arrives.
 * The default branch chains to a second observer when the subscription value is not positive.
 */
package app.clicks;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.GridItemImageView;

import java.util.List;

import app.feed.HomeFeed;
import streaming.ShowStreamingAdapter;
import user.UserProfile;

// Home screen LiveData observer; kind selects which update is handled.
public final class HomeDataObserver3 implements androidx.lifecycle.Observer {
        /**
         * Must match the LiveData this observer is attached to, because each branch casts arg
         * without a type check. A HomeFeed delivered to kind 0 throws ClassCastException.
         */
        public final int kind;

        /**
         * Source of the binding, adapters and shared stores that every branch reads. The fragment
         * must be attached, since requireActivity throws IllegalStateException otherwise.
         */
        public final HomeFragment fragment;
        public HomeDataObserver3(HomeFragment fragment, int kind) {
            this.kind = kind;
            this.fragment = fragment;
        }

        @Override
        public final void onChanged(Object arg) {
            switch (kind) {
                case 0: {
                HomeFragment home = fragment;
                    UserProfile userProfile = (UserProfile) arg;
                    // Glide is bound to the fragment's activity, so the image request follows that
                    // activity's lifecycle.
                    com.bumptech.glide.RequestManager glideRequests = com.bumptech.glide.Glide.with(home.requireActivity());
                    GridItemImageView gridItemImageView = home.binding.userAvatar;
                    // The avatar is decoded as a Bitmap and center-cropped. It is then delivered
                    // to ImageLoadTarget, which gets the avatar view and the activity, rather than
                    // being set straight on the view.
                    com.bumptech.glide.RequestBuilder<android.graphics.Bitmap> imageRequestBuilder = glideRequests.asBitmap().load(userProfile.getAvatar());
                    com.bumptech.glide.RequestBuilder avatarRequest = imageRequestBuilder.centerCrop();
                    avatarRequest.into(new app.util.ImageLoadTarget(gridItemImageView, home.requireActivity(), gridItemImageView));
                    TextView textView = home.binding.welcomeText;
                    // The greeting is the fixed prefix followed by the profile name. A null name
                    // is appended as the text null by StringBuilder.
                    StringBuilder sb = new StringBuilder();
                    sb.append("Continue assistindo como, ");
                    String name = userProfile.getName();
                    sb.append(name);
                    textView.setText(sb.toString());
                    break;
                }
                case 1: {
                HomeFragment home = fragment;
                    UserProfile userProfile = (UserProfile) arg;
                    favourites.MoviesAdapter adapter = home.favoriteSeriesAdapter;
                    List<Media> favoriteSeries = userProfile.getFavoritesSeries();
                    FragmentActivity activity = home.requireActivity();
                    int columnCount = home.columnCount;
                    // Fields are assigned before notifyDataSetChanged, so the rebind sees the new
                    // list, context and column count together.
                    adapter.movies = favoriteSeries;
                    adapter.context = activity;
                    adapter.columnCount = columnCount;
                    adapter.notifyDataSetChanged();


                    // The adapter is attached after it has been filled. The title is the localized
                    // my-list string with a fixed suffix.
                    home.binding.favoriteSeriesRecycler.setAdapter(home.favoriteSeriesAdapter);
                    home.binding.favoriteSeriesTitle.setText(home.getString(R.string.mylist) + " de séries");
                    // There is no else here. An empty list hides the recycler and header, and this
                    // branch never makes them visible again.
                    if (home.favoriteSeriesAdapter.getItemCount() == 0) {
                        home.binding.favoriteSeriesRecycler.setVisibility(View.GONE);
                        home.binding.favoriteSeriesHeader.setVisibility(View.GONE);
                    }
                    break;
                }
                case 2: {
                HomeFragment home = fragment;
                    HomeFeed homeFeed = (HomeFeed) arg;
                    app.ui.media.HomeMediaAdapter adapter = home.trendingInfantilAdapter;
                    List<Media> mediaList = homeFeed.getTrendingInfantil();
                    FragmentActivity activity = home.requireActivity();
                    storage.TokenPrefs tokenPrefs = home.tokenPrefs;
                    storage.ConfigPrefs configPrefs = home.remoteConfig;
                    SharedPreferences preferences = home.sharedPreferences;
                    int columnCount = home.columnCount;
                    // Same copy-then-notify sequence as the favourites branch, with the session,
                    // preferences and remote config stores added. This row gets no visibility
                    // handling.
                    adapter.mediaList = mediaList;
                    adapter.context = activity;
                    adapter.session = tokenPrefs;
                    adapter.prefs = preferences;
                    adapter.config = configPrefs;
                    adapter.columns = columnCount;
                    adapter.notifyDataSetChanged();

                    break;
                }
                case 3: {
                HomeFragment home = fragment;
                    HomeFeed homeFeed = (HomeFeed) arg;
                    ShowStreamingAdapter adapter = home.liveTvAdapter;
                    FragmentActivity activity = home.requireActivity();
                    adapter.items = homeFeed.getLiveTv();
                    adapter.context = activity;
                    adapter.notifyDataSetChanged();
                    // Live TV toggles visibility both ways, so the layout reappears when a later
                    // feed brings channels back.
                    if (home.liveTvAdapter.getItemCount() == 0) {
                        home.binding.liveTvLayout.setVisibility(View.GONE);
                    } else {
                        home.binding.liveTvLayout.setVisibility(View.VISIBLE);
                    }

                    break;
                }
                case 4: {
                HomeFragment home = fragment;
                    HomeFeed homeFeed = (HomeFeed) arg;
                    app.ui.media2.MediaAdapter adapter = home.latestMovieAdapter;
                    List<Media> mediaList = homeFeed.getLatestMovie();
                    FragmentActivity activity = home.requireActivity();
                    storage.TokenPrefs tokenPrefs = home.tokenPrefs;
                    storage.ConfigPrefs configPrefs = home.remoteConfig;
                    SharedPreferences preferences = home.sharedPreferences;
                    int columnCount = home.columnCount;
                    adapter.mediaList = mediaList;
                    adapter.context = activity;
                    adapter.accountProvider = tokenPrefs;
                    adapter.preferences = preferences;
                    adapter.settingsProvider = configPrefs;
                    // The fragment's column count is stored in the field named animationDuration
                    // on this adapter.
                    adapter.animationDuration = columnCount;
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 5: {
                HomeFragment home = fragment;
                    HomeFeed homeFeed = (HomeFeed) arg;
                    app.ui.media.MediaAdapter adapter = home.featuredInfantilAdapter;
                    List<Media> mediaList = homeFeed.getFeaturedInfantil();
                    FragmentActivity activity = home.requireActivity();
                    storage.TokenPrefs tokenPrefs = home.tokenPrefs;
                    storage.ConfigPrefs configPrefs = home.remoteConfig;
                    SharedPreferences preferences = home.sharedPreferences;
                    int columnCount = home.columnCount;
                    // This adapter names its fields items, account, settings and spanCount, but it
                    // receives the same values as the other media rows.
                    adapter.items = mediaList;
                    adapter.context = activity;
                    adapter.account = tokenPrefs;
                    adapter.prefs = preferences;
                    adapter.settings = configPrefs;
                    adapter.spanCount = columnCount;
                    adapter.notifyDataSetChanged();
                    break;
                }
                case 6: {
                HomeFragment home = fragment;
                    HomeFeed homeFeed = (HomeFeed) arg;
                    // The adapter is attached both before and after its fields are set. The count
                    // check below reads the updated list.
                    home.binding.popularSeriesRecycler.setAdapter(home.popularSeriesAdapter);
                    app.ui.series.PopularSeriesAdapter adapter = home.popularSeriesAdapter;
                    List<Media> mediaList = homeFeed.getPopularSeries();
                    FragmentActivity activity = home.requireActivity();
                    storage.TokenPrefs tokenPrefs = home.tokenPrefs;
                    storage.ConfigPrefs configPrefs = home.remoteConfig;
                    storage.UserPrefs userPrefs = home.userPrefs;
                    repository.MediaRepository mediaRepository = home.mediaRepository;
                    int columnCount = home.columnCount;
                    adapter.mediaList = mediaList;
                    adapter.context = activity;
                    adapter.tokenPrefs = tokenPrefs;
                    adapter.userPrefs = userPrefs;
                    adapter.mediaRepository = mediaRepository;
                    adapter.configPrefs = configPrefs;
                    adapter.spanCount = columnCount;
                    adapter.notifyDataSetChanged();
                    home.binding.popularSeriesRecycler.setAdapter(home.popularSeriesAdapter);
                    // An empty popular-series list hides the recycler, title and header together.
                    // As with the favourites row, nothing here shows them again.
                    if (home.popularSeriesAdapter.getItemCount() == 0) {
                        home.binding.popularSeriesRecycler.setVisibility(View.GONE);
                        home.binding.popularSeriesTitle.setVisibility(View.GONE);
                        home.binding.popularSeriesHeader.setVisibility(View.GONE);
                    }
                    break;
                }
                default: {
                    HomeFragment home = fragment;
                    user.SubscriptionCheck subscriptionCheck = (user.SubscriptionCheck) arg;
                    // Example: a value of 0 or -1 starts the expiry lookup, while 1 does nothing.
                    // getValue() is unboxed, so a null value throws NullPointerException.
                    if (subscriptionCheck.getValue().intValue() <= 0) {
                        home.playbackViewModel.fetchExpiredStatus();
                        // Each qualifying update adds a new HomeDataObserver2 of kind 4 to
                        // expiredStatusData. It is scoped to the view lifecycle, so LiveData
                        // removes it when the view is destroyed.
                        home.playbackViewModel.expiredStatusData.observe(home.getViewLifecycleOwner(), new app.clicks.HomeDataObserver2(home, 4));
                    }
                    break;
                }
            }
        }
    }
