/*
 * Builds and runs the app's home screen: a scrolling page of horizontal rows, a navigation drawer
 * with two headers, section tabs, native ads and pull-to-refresh. onCreateView runs first. It
 * points the injected stores at their working fields, configures each row, sets section
 * visibility, gets fragment-scoped view models, creates adapters, starts ad loads and wires
 * clicks. Only when the device is online does it call setupHomeScreen, which binds adapters,
 * registers observers on the shared homeContent LiveData and starts the feed, genre and status
 * requests. The page stays on its loading views until showContent finds hasLoadedAds true, and
 * onDestroyView detaches adapters and drops the bindings.
 */
package app.clicks;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.garvara.tv.R;
import com.garvara.tv.data.model.genres.GenresByID;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.material.tabs.TabLayout;

import java.nio.charset.StandardCharsets;

import javax.inject.Inject;

import app.adapters.NetworkCategoryAdapter;
import app.ads.AdsHelperAdapter;
import repository.LayoutConfig;
import repository.MediaRepository;
import app.feed.HomeFeed;
import app.databinding.DrawerHeaderBinding;
import app.databinding.MainScreenBinding;
import app.di.FragmentHelper;
import favourites.FavouriteMoviesAdapter;
import favourites.MoviesAdapter;
import favourites.Refreshable;
import favourites.SeriesAdapter;
import app.injection.HolderType;
import app.ui.dialogs.MediaRowAdapter;
import app.listeners.ActionDispatcher;
import app.model.StatusResponse;
import app.callbacks.CallbackAdapter;
import app.ui.listeners.CallbackDispatcher;
import app.observers.HomeObservers;
import app.observers.RowObservers;
import repository.AdConfig2;
import storage.ConfigPrefs;
import storage.TokenPrefs;
import storage.UserPrefs;
import streaming.CompactStreamingAdapter;
import streaming.ShowStreamingAdapter;
import app.ui.home.AnimeListAdapter;
import app.ui.home.AnimeRowHolder;
import app.ui.dialogs.CastAdapter;
import app.ui.home.CollectionsAdapter;
import app.ui.dialogs.ContinueEpisodesAdapter;
import app.ui.dialogs.EpisodeNavigator;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.ui.dialogs.GenreAdapter;
import app.ui.home.HighlightsAdapter;
import app.ui.dialogs.LatestEpisodesAdapter;
import app.ui.home.PicksAdapter;
import app.ui.home.PopularAdapter;
import app.ui.home.RecommendedAdapter;
import app.ui.home.SpotlightAdapter;
import app.ui.home.SuggestionsAdapter;
import app.ui.home.TrendingAdapter;
import app.ui.kids.FeaturedKidsAdapter;
import app.ui.kids.KidsClassicsAdapter;
import app.ui.kids.KidsCollectionsAdapter;
import app.ui.kids.KidsSpecialsAdapter;
import app.ui.kids.LatestKidsAdapter;
import app.ui.kids.PopularKidsAdapter;
import app.ui.kids.RecommendedKidsAdapter;
import app.ui.kids.TrendingKidsAdapter;
import app.ui.movies.FeaturedMoviesAdapter;
import app.ui.movies.LatestMoviesAdapter;
import app.ui.movies.MovieCollectionsAdapter;
import app.ui.movies.NewMoviesAdapter;
import app.ui.movies.PopularMoviesAdapter;
import app.ui.movies.RecommendedMoviesAdapter;
import app.ui.movies.TrendingMoviesAdapter;
import app.ui.series.FeaturedSeriesAdapter;
import app.ui.series.PopularSeriesAdapter;
import app.ui.series.RecommendedSeriesAdapter;
import app.ui.series.SeriesCollectionsAdapter;
import app.ui.series.TrendingSeriesAdapter;
import upcoming.UpcomingAdapter;
import utils.SpacingItemDecoration;
import utils.ViewUtils;
import app.viewmodel.GenresViewModel;
import app.viewmodel.HomeViewModel;
import app.viewmodel.LibraryViewModel;
import app.viewmodel.LiveDataConsumer;
import app.viewmodel.MainViewModel;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.PlaybackViewModel;
import app.viewmodel.SuggestViewModel;
import app.viewmodel.UpcomingViewModel;

import org.jetbrains.annotations.NotNull;

public class HomeFragment extends Fragment implements HolderType<RecyclerView.ViewHolder>, Refreshable {
    /**
     * Fixed at 0 by the static initializer below. The status callback copies it into a local.
     */
    public static final int DEFAULT_INDEX;
    public TrendingMoviesAdapter trendingMoviesAdapter;
    public SuggestViewModel suggestViewModel;
    public TrendingSeriesAdapter trendingSeriesAdapter;
    public MainViewModel mainViewModel;
    public TrendingKidsAdapter trendingKidsAdapter;
    /**
     * Injected. takeOverStores later copies it into authRepository, and the favourites and movies
     * adapters receive it when onCreateView builds them.
     */
    @Inject
    public LayoutConfig layoutConfig;
    public SpotlightAdapter spotlightAdapter;
    /**
     * takeOverStores overwrites this injected value with preferencesEditor before any use. The
     * status check writes its result through it.
     */
    @Inject
    public SharedPreferences.Editor prefsEditor;
    public HighlightsAdapter highlightsAdapter;
    public KidsClassicsAdapter kidsClassicsAdapter;
    public PlaybackViewModel playbackViewModel;
    public KidsSpecialsAdapter kidsSpecialsAdapter;
    public MediaDetailViewModel mediaDetailViewModel;
    public MediaRowAdapter mediaRowAdapter;
    public MovieViewModel movieViewModel;
    public FavouriteMoviesAdapter favouriteMoviesAdapter;
    public LibraryViewModel libraryViewModel;
    public SeriesAdapter seriesAdapter;
    public GenreAdapter genreAdapter;
    public MoviesAdapter moviesAdapter;
    public CompactStreamingAdapter compactStreamingAdapter;
    public CollectionsAdapter collectionsAdapter;
    public UpcomingAdapter upcomingAdapter;
    public MovieCollectionsAdapter movieCollectionsAdapter;
    @Inject
    public ConfigPrefs remoteConfig;
    public SeriesCollectionsAdapter seriesCollectionsAdapter;
    @Inject
    public TokenPrefs sessionManager;
    public KidsCollectionsAdapter kidsCollectionsAdapter;
    @Inject
    public SharedPreferences appPrefs;
    public PicksAdapter picksAdapter;
    @Inject
    public UserPrefs userPrefs;
    public ShowStreamingAdapter showStreamingAdapter;
    public String accountName;
    public LatestEpisodesAdapter latestEpisodesAdapter;
    public String accountEmail;
    public ContinueEpisodesAdapter episodeAdapter;
    public String accountPhoto;
    public AnimeListAdapter animeListAdapter;
    public String accountId;
    public CastAdapter castAdapter;
    public GoogleSignInClient googleSignInClient;
    public NetworkCategoryAdapter networkCategoryAdapter;
    /**
     * showContent reveals the page only while this is true. onCreateView resets it to false before
     * the ad requests start, so each new view begins hidden.
     */
    public boolean hasLoadedAds;
    public SuggestionsAdapter suggestionsAdapter;
    public EpisodeNavigator episodeNavigator;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;
    @Inject
    public SharedPreferences prefs;
    public MaxNativeAdLoader maxNativeAdLoader;
    public MaxAd maxNativeAd;
    public int displayMode;
    public NativeAd nativeAd;
    /**
     * Non-null only between onCreateView and onDestroyView. Any method that touches it outside
     * that window throws a NullPointerException.
     */
    public MainScreenBinding binding;
    /**
     * Inflated in onCreateView after the tab listener is attached. setupHomeScreen dereferences
     * it, so it has to be inflated before setupHomeScreen runs.
     */
    public DrawerHeaderBinding drawerHeaderBinding;
    /** The signed-in user's profile header (layout profile), shown under the drawer header. */
    public app.databinding.ProfileBinding profileBinding;
    public FeaturedCarouselAdapter featuredCarouselAdapter;
    public FeaturedMoviesAdapter featuredMoviesAdapter;
    public FeaturedSeriesAdapter featuredSeriesAdapter;
    public FeaturedKidsAdapter featuredKidsAdapter;
    /**
     * Created and attached to the featured carousel only by setupHomeScreen, and set back to null
     * in onDestroyView. It stays null if the view was built offline.
     */
    public androidx.recyclerview.widget.PagerSnapHelper snapHelper;
    public AnimeRowHolder animeRowHolder;
    public LatestMoviesAdapter latestMoviesAdapter;
    public NewMoviesAdapter newMoviesAdapter;
    public LatestKidsAdapter latestKidsAdapter;
    public PopularAdapter popularAdapter;
    public PopularMoviesAdapter popularMoviesAdapter;
    public PopularSeriesAdapter popularSeriesAdapter;
    public PopularKidsAdapter popularKidsAdapter;
    /**
     * Built in onCreateView from the repository, user, config and token stores plus cachePrefs.
     */
    public AdsHelperAdapter adsHelperAdapter;
    public RecommendedAdapter recommendedAdapter;
    @Inject
    public MediaRepository mediaRepository;
    public RecommendedMoviesAdapter recommendedMoviesAdapter;
    @Inject
    public SharedPreferences cachePrefs;
    public RecommendedSeriesAdapter recommendedSeriesAdapter;
    public HomeViewModel homeViewModel;
    public RecommendedKidsAdapter recommendedKidsAdapter;
    public GenresViewModel genresViewModel;
    public TrendingAdapter trendingAdapter;
    public UpcomingViewModel upcomingViewModel;
    /**
     * Lives on the fragment, not the view, so it survives onDestroyView. Once the status request
     * has been sent, rebuilding the view does not send it again.
     */
    public boolean statusChecked;

    // The component injects the stores under these names; the screen reads them under the names
    // above, which take them over when the view is built.
    public SharedPreferences sharedPreferences;
    /**
     * Copied into prefsEditor by takeOverStores.
     */
    public SharedPreferences.Editor preferencesEditor;
    public ConfigPrefs configPrefs;
    public TokenPrefs tokenPrefs;
    public TokenPrefs accountManager;
    public AdConfig2 adConfig;
    public String tmdbKey;
    public String tmdbLanguage;
    public String youtubeKey;
    public String omdbKey;
    // The last home feed shown; a pull-to-refresh clears it before loading again.
    public HomeFeed homeContent;
    /**
     * Declared beside maxNativeAd. Neither is assigned anywhere in this class.
     */
    public MaxAd maxAd;
    public FeaturedCarouselAdapter featuredAdapter;
    // Read by the home screen's other row observers and listeners.
    public static final int TAG = 0;
    public static final int requestCode = 0;
    public static final int REQUEST_CODE = 0;
    public static final int NONE = 0;
    public static final int classInit = 0;
    public static final int value = 0;
    public static final int HOME_INIT = 0;
    public static final int DEFAULT_FLAG = 0;
    public int mode;
    public int columnCount;
    public int spanCount;
    public String prefKey;
    public String prefValue;
    public String prefValueOn;
    public String prefValueOff;
    public String expectedId;
    public String expectedCode;
    /**
     * After takeOverStores, authManager, userStore and profile all refer to the same userPrefs
     * object.
     */
    public UserPrefs authManager;
    public UserPrefs userStore;
    public UserPrefs profile;
    /**
     * Set to layoutConfig by takeOverStores.
     */
    public LayoutConfig authRepository;
    public MediaRepository dataRepository;
    public app.viewmodel.GenresViewModel2 primaryViewModel;
    public app.viewmodel.GenresViewModel2 secondaryViewModel;
    public app.viewmodel.SearchViewModel2 castersViewModel;
    /**
     * These row adapters are created when the fragment object is constructed. Unlike the adapters
     * made in onCreateView, they are not replaced when the view is rebuilt.
     */
    public app.ui.home.PosterRowAdapter kidsAdapter = new app.ui.home.PosterRowAdapter();
    public app.ui.home.PosterRowAdapter newReleasesAdapter = new app.ui.home.PosterRowAdapter();
    public app.ui.home.PosterRowAdapter topRatedAdapter = new app.ui.home.PosterRowAdapter();
    public app.ui.home.PosterRowAdapter animesAdapter = new app.ui.home.PosterRowAdapter();
    public app.ui.home.PosterRowAdapter pinnedAdapter = new app.ui.home.PosterRowAdapter();
    public app.ui.home.PosterRowAdapter itemAdapter = new app.ui.home.PosterRowAdapter();
    public app.ui.home.PosterRowAdapter seriesRowAdapter = new app.ui.home.PosterRowAdapter();
    public app.ui.home.PosterRowAdapter moviesRowAdapter = new app.ui.home.PosterRowAdapter();
    public app.ui.home.PosterRowAdapter latestRowAdapter = new app.ui.home.PosterRowAdapter();
    // Paged result grids of the drawer's genre/category/search menus (GridListObserver and siblings).
    public app.browse.MediaListAdapter adapter;
    /**
     * onCreateView makes this the same instance as adapter, so paging or updating one also changes
     * the other.
     */
    public app.browse.MediaListAdapter primaryAdapter;
    public app.browse.MediaListAdapter secondaryAdapter;
    public app.browse.MediaListAdapter gridAdapter;
    /**
     * The same instance as gridAdapter after onCreateView.
     */
    public app.browse.MediaListAdapter singleColumnAdapter;
    public app.browse.MediaListAdapter casterAdapter;
    public app.ui.common.CastListAdapter castersAdapter;
    /**
     * The local data a sign-out wipes; the drawer's logout rows name it cache, localStore,
     * dataCleaner and cacheManager.
     */
    public final LocalStores cache = new LocalStores();
    public final LocalStores localStore = cache;
    public final LocalStores dataCleaner = cache;
    public final LocalStores cacheManager = cache;

    /**
     * An inner class, so its methods use this fragment's context, token store and library view
     * model. clear() needs the fragment attached, because requireContext throws
     * IllegalStateException otherwise. clearAll and clearHistory need libraryViewModel, which
     * onCreateView sets.
     */
    public final class LocalStores {
        /** The app's cache folder, as the settings screen's sign-out clears it. */
        public void clear() {
            com.garvara.tv.ui.settings.SettingsActivity.clearCache(requireContext());
        }

        /** The signed-in session's tokens. */
        public void clearSession() {
            // After takeOverStores, sessionManager is the tokenPrefs instance, so this clears the
            // tokens that the signed-in checks in this class read.
            sessionManager.clearTokens();
        }

        /** The saved list (my list). */
        public void clearAll() {
            libraryViewModel.clearMyList();
        }

        /**
         * Another name for clear().
         */
        public void clearCache() {
            clear();
        }

        /** The continue-watching history. */
        public void clearHistory() {
            libraryViewModel.clearHistory();
        }
    }
    public ContinueEpisodesAdapter continueEpisodesAdapter;
    public app.details.AdConstants continueWatchingAdapter;
    /**
     * onCreateView points this at latestMoviesAdapter, so LatestMoviesAdapter must stay assignable
     * to this type.
     */
    public app.ui.media2.MediaDetailAdapter detailAdapter;
    public app.ui.dialogs.EpisodeListAdapter episodeListAdapter;
    public MoviesAdapter favoriteSeriesAdapter;
    public FavouriteMoviesAdapter favouritesAdapter;
    public app.ui.media.MediaAdapter featuredInfantilAdapter;
    public app.ui.dialogs.MediaAdapter latestAdapter;
    /**
     * Points at recommendedMoviesAdapter after onCreateView.
     */
    public app.ui.media2.MediaAdapter3 latestAnimesAdapter;
    public app.ui.media2.MediaAdapter latestMovieAdapter;
    public ShowStreamingAdapter liveTvAdapter;
    public app.ui.media.MediaAdapter mediaAdapter;
    public app.ui.dialogs.MediaListAdapter mediaListAdapter;
    public app.ui.dialogs.MediaListAdapter2 mediaListAdapter2;
    public app.ui.media.MovieListAdapter movieAdapter;
    public app.ui.media.SearchMediaAdapter searchAdapter;
    /**
     * Points at kidsSpecialsAdapter after onCreateView.
     */
    public app.ui.media.MediaDialogAdapter thisWeekInfantilAdapter;
    public app.ui.media.HomeMediaAdapter trendingInfantilAdapter;
    public app.clicklisteners.MediaAdapter trendingSerieAdapter;

    static {
        DEFAULT_INDEX = 0;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so state that
     * must survive goes in fields set here or later. statusChecked starts false, so the first
     * online setupHomeScreen sends the status request.
     */
    public HomeFragment() {
        new androidx.lifecycle.MutableLiveData<>();
        statusChecked = false;
    }

    /**
     * Decodes a fixed Base64 literal as UTF-8 to get the preference key that holds the status
     * check's outcome. Every branch of that check writes under this same key.
     */
    public static String prefKey() {
        return new String(Base64.decode("TEVHSVQ=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
    }

    /**
     * Must run before anything reads prefs, remoteConfig or sessionManager, which is why
     * onCreateView calls it first. If an injected source such as sharedPreferences is null, its
     * targets become null too, and the later prefs.getBoolean calls in onCreateView throw.
     */
    public final void takeOverStores() {
        prefs = sharedPreferences;
        appPrefs = sharedPreferences;
        cachePrefs = sharedPreferences;
        prefsEditor = preferencesEditor;
        remoteConfig = configPrefs;
        sessionManager = tokenPrefs;
        authManager = userPrefs;
        userStore = userPrefs;
        profile = userPrefs;
        authRepository = layoutConfig;
    }

    /**
     * Asks the server for the home feed again (pull-to-refresh). The rows observe the same
     * LiveData, so they refill themselves, and the carousel's indicator follows again.
     */
    public void loadHomeContent() {
        // Uses the same repository call as the first load in setupHomeScreen, but stores the
        // result both in the homeContent field and in the LiveData.
        HomeViewModel viewModel = homeViewModel;
        MediaRepository repository = viewModel.repository;
        featuredCarouselAdapter.registerAdapterDataObserver(binding.featuredIndicator.getAdapterDataObserver());
        // The request runs on the io scheduler and its result is delivered on the main thread. The
        // disposable is added to the view model's disposables, not to anything tied to this view.
        viewModel.disposables.add(repository.apiService.getHomeContent(repository.configPrefs.getSettings().getHomeId())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(feed -> {
                    homeContent = feed;
                    // setValue must be called on the main thread, which the observeOn above
                    // guarantees. It notifies every observer that setupHomeScreen and
                    // observeContent registered on homeContent.
                    viewModel.homeContent.setValue(feed);
                }, error -> android.util.Log.e("HomeFragment", "home feed", error)));
    }

    @Override
    public void onVisibilityChanged(boolean value) {
        // A false value does nothing. A true one calls observeContent again, which adds a new set
        // of library observers.
        if (value) {
            observeContent();
        }
    }

    /**
     * Needs an attached activity, because getActivity() returns null otherwise and the next line
     * would throw. If a fragment with the same tag already exists, it is shown and committed in
     * place of the argument, so the passed instance is dropped.
     */
    public void showFragment(Fragment fragment, String tag) {
        FragmentActivity activity = getActivity();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        FragmentTransaction transaction = fragmentManager.beginTransaction();

        // When there is no primary navigation fragment, nothing is hidden and the new fragment is
        // added on top.
        Fragment current = fragmentManager.getPrimaryNavigationFragment();
        if (current != null) {
            transaction.hide(current);
        }

        Fragment existing = fragmentManager.findFragmentByTag(tag);
        if (existing == null) {
            transaction.add(R.id.fragment_container, fragment, tag);
        } else {
            transaction.show(existing);
            fragment = existing;
        }

        FragmentHelper.commitFragment(transaction, fragment, true);
    }

    /**
     * Two things must both be true to leave the loading state: setupHomeScreen must call this, and
     * hasLoadedAds must already be true. If the flag is false at that moment, this method changes
     * nothing.
     */
    public final void showContent() {
        if (hasLoadedAds) {
            binding.contentScroll.setVisibility(View.VISIBLE);
            binding.appBar.setVisibility(View.VISIBLE);
            binding.loadingProgress.setVisibility(View.GONE);
            binding.loadingBackground.setVisibility(View.GONE);
        }
    }

    /**
     * Requires binding, drawerHeaderBinding, every view model and every row adapter to exist.
     * onCreateView calls it last, and only when online. The content scroll is hidden at the start
     * and appears again only through showContent.
     */
    public final void setupHomeScreen() {
        binding.contentScroll.setVisibility(View.GONE);
        // A null access token means signed out. The drawer header is switched to its login-only
        // state: the profile, name, e-mail, avatar, badge, logout and edit buttons are all hidden.
        // When signed in, the header is left as the layout defines it.
        if (sessionManager.loadTokens().getAccessToken() == null) {
            drawerHeaderBinding.profileLayout.setVisibility(View.GONE);
            drawerHeaderBinding.loginButton.setVisibility(View.VISIBLE);
            drawerHeaderBinding.userName.setVisibility(View.GONE);
            drawerHeaderBinding.userEmail.setVisibility(View.GONE);
            drawerHeaderBinding.userEmail.setVisibility(View.GONE);
            drawerHeaderBinding.logoutButton.setVisibility(View.GONE);
            drawerHeaderBinding.userAvatar.setVisibility(View.GONE);
            drawerHeaderBinding.userName.setText("");
            drawerHeaderBinding.userName.setText("");
            drawerHeaderBinding.premiumBadge.setVisibility(View.GONE);
            drawerHeaderBinding.editProfileButton.setVisibility(View.GONE);
            drawerHeaderBinding.editProfileButton.setOnClickListener(new ProfileClickListener(this, 2));
        }

        drawerHeaderBinding.profileLayout.setOnClickListener(new NavigationClickListener(this, 3));

        // The first of several observers on playbackViewModel.progress. fetchProgress, called
        // later, is what fills it.
        playbackViewModel.progress.observe(getViewLifecycleOwner(), new StateObserver(this, 2));

        drawerHeaderBinding.favoritesItem.setOnClickListener(new ShortcutClickListener(this, 3));
        drawerHeaderBinding.downloadsItem.setOnClickListener(new AccountClickListener(this, 3));
        drawerHeaderBinding.historyItem.setOnClickListener(new MenuClickListener2(this, 4));
        drawerHeaderBinding.settingsItem.setOnClickListener(new ProfileClickListener(this, 3));

        {   // Load the home content
            // First load of the home feed. The result reaches homeContent through
            // LiveDataConsumer, and the homeContent field is not touched here. Every row observer
            // registered below reacts to that single value.
            HomeViewModel viewModel = homeViewModel;
            MediaRepository repository = viewModel.repository;
            io.reactivex.Observable<HomeFeed> request = repository.apiService.getHomeContent(repository.configPrefs.getSettings().getHomeId());
            io.reactivex.Observable observable = android.support.v4.media.b_2.c(request.subscribeOn(io.reactivex.schedulers.Schedulers.io()));
            androidx.lifecycle.MutableLiveData<HomeFeed> content = viewModel.homeContent;
            // RxJava's LambdaObserver takes onNext, onError, onComplete and onSubscribe in that
            // order. Completion and subscription are given the library's empty handlers.
            io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(new LiveDataConsumer(content, 0),
                    new com.appodeal.ads.services.crash_hunter.internal.b_2(viewModel, 13),
                    io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                    io.reactivex.internal.functions.Functions.emptyConsumer());
            // The LambdaObserver is itself a Disposable. Adding it to the view model's disposables
            // lets the view model cancel the request.
            observable.subscribe(observer);
            viewModel.disposables.add(observer);
        }
        {
            // The snap helper must be attached before the indicator, because the indicator is
            // given the same helper to follow. createIndicators uses the carousel adapter's
            // current item count with position 0 as current. The registered observer then keeps
            // the indicator in step with later data changes, and onDestroyView removes it.
            snapHelper = new androidx.recyclerview.widget.PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.featuredRecycler);
            binding.featuredIndicator.attachToRecyclerView(binding.featuredRecycler, snapHelper);
            binding.featuredIndicator.createIndicators(featuredCarouselAdapter.getItemCount(), 0);
            binding.featuredRecycler.setAdapter(featuredCarouselAdapter);
            featuredCarouselAdapter.registerAdapterDataObserver(binding.featuredIndicator.getAdapterDataObserver());
            // Each row is wired the same way: set the row's adapter, then register an observer on
            // homeContent built from this fragment and a number. The same observer class appears
            // with several numbers, so the number, not the class, tells registrations apart.
            HomeObservers.observe(this, 3, homeViewModel.homeContent, getViewLifecycleOwner());
        }

        {
            binding.featuredMoviesRecycler.setAdapter(featuredMoviesAdapter);
            homeViewModel.homeContent.observe(getViewLifecycleOwner(), new ContentObserver(this, 0));
        }

        {
            binding.featuredSeriesRecycler.setAdapter(featuredSeriesAdapter);
            homeViewModel.homeContent.observe(getViewLifecycleOwner(), new RailObserver(this, 0));
        }

        {
            binding.featuredKidsRecycler.setAdapter(featuredKidsAdapter);
            RowObservers.observe(this, 5, homeViewModel.homeContent, getViewLifecycleOwner());
        }

        {   // Load the genres
            // The genres request is always sent, whether or not the genres row is enabled just
            // below. Its result lands in genresResult through LiveDataConsumer.
            GenresViewModel viewModel = genresViewModel;
            MediaRepository repository = viewModel.repository;
            io.reactivex.Observable observable = android.support.v4.media.b_2.c(
                    repository.apiService.getGenresList(repository.configPrefs.getSettings().apiKey).subscribeOn(io.reactivex.schedulers.Schedulers.io()));
            androidx.lifecycle.MutableLiveData<GenresByID> genres = viewModel.genresResult;
            io.reactivex.internal.observers.LambdaObserver observer = new io.reactivex.internal.observers.LambdaObserver<>(new LiveDataConsumer(genres, 2),
                    new com.appodeal.ads.services.crash_hunter.internal.b_2(viewModel, 15),
                    io.reactivex.internal.functions.Functions.EMPTY_ACTION,
                    io.reactivex.internal.functions.Functions.emptyConsumer());
            observable.subscribe(observer);
            viewModel.disposables.add(observer);
        }

        // Only the value 1 shows the row. Any other value hides both the title and the list, and
        // the genres result is then not observed by this row.
        if (remoteConfig.getSettings().getGenresEnabled() == 1) {
            binding.genresRecycler.setAdapter(networkCategoryAdapter);
            genresViewModel.genresResult.observe(getViewLifecycleOwner(), new GroupObserver(this, 3));
            binding.genresTitle.setVisibility(View.VISIBLE);
            binding.genresRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.genresTitle.setVisibility(View.GONE);
            binding.genresRecycler.setVisibility(View.GONE);
        }

        // The cast row needs a rating source that is set and is not "IMDB". For example, any other
        // string shows the row, while null or "IMDB" hides its title and list and leaves
        // castAdapter unbound.
        if (remoteConfig.getSettings().getRatingSource() != null && !remoteConfig.getSettings().getRatingSource().equals("IMDB")) {
            binding.castRecycler.setAdapter(castAdapter);
            homeViewModel.homeContent.observe(getViewLifecycleOwner(), new GroupObserver(this, 1));
        } else {
            binding.castTitle.setVisibility(View.GONE);
            binding.castRecycler.setVisibility(View.GONE);
        }

        binding.suggestionsRecycler.setAdapter(suggestionsAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new CatalogObserver(this, 2));
        binding.episodesRecycler.setAdapter(latestEpisodesAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new ShelfObserver(this, 1));
        binding.animeRecycler.setAdapter(animeListAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new ShelfObserver(this, 2));

        // With the flag at 1, episodeAdapter fills the continue row from homeContent. Any other
        // value hides the row.
        if (remoteConfig.getSettings().getContinueEnabled() == 1) {
            binding.continueRecycler.setAdapter(episodeAdapter);
            homeViewModel.homeContent.observe(getViewLifecycleOwner(), new GroupObserver(this, 0));
        } else {
            binding.continueTitle.setVisibility(View.GONE);
            binding.continueRecycler.setVisibility(View.GONE);
        }

        binding.popularRecycler.setAdapter(popularAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new LibraryObserver(this, 2));
        binding.popularMoviesRecycler.setAdapter(popularMoviesAdapter);
        RowObservers.observe(this, 4, homeViewModel.homeContent, getViewLifecycleOwner());
        binding.popularSeriesRecycler.setAdapter(popularSeriesAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new GroupObserver(this, 2));
        binding.popularKidsRecycler.setAdapter(popularKidsAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new ShelfObserver(this, 0));

        // loadUpcoming is called only when the flag is 1, so no upcoming request is made
        // otherwise. The row listens to upcomingViewModel.detail, not to homeContent.
        if (remoteConfig.getSettings().getUpcomingEnabled() == 1) {
            binding.upcomingRecycler.setAdapter(upcomingAdapter);
            upcomingViewModel.loadUpcoming();
            upcomingViewModel.detail.observe(getViewLifecycleOwner(), new CatalogObserver(this, 0));
        } else {
            binding.upcomingRecycler.setVisibility(View.GONE);
            binding.upcomingTitle.setVisibility(View.GONE);
        }

        if (remoteConfig.getSettings().getStreamingEnabled() == 1) {
            // The streaming adapter and its homeContent observer are attached only when the flag
            // is 1.
            binding.streamingRecycler.setAdapter(showStreamingAdapter);
            RowObservers.observe(this, 3, homeViewModel.homeContent, getViewLifecycleOwner());

            binding.streamingTitle.setVisibility(View.GONE);
            binding.streamingRecycler.setVisibility(View.GONE);
        } else {
            binding.streamingTitle.setVisibility(View.GONE);
            binding.streamingRecycler.setVisibility(View.GONE);
        }

        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new LibraryObserver(this, 3));
        binding.seeAllButton.setOnClickListener(new ProfileClickListener(this, 4));
        // The first registration of the library observers for this view. onResume and
        // onVisibilityChanged call the same method again later.
        observeContent();

        binding.latestRecycler.setAdapter(animeRowHolder);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new ContentObserver(this, 2));
        binding.latestMoviesRecycler.setAdapter(latestMoviesAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new ProfileObserver(this, 2));
        binding.newMoviesRecycler.setAdapter(newMoviesAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new UserObserver(this, 3));
        binding.latestKidsRecycler.setAdapter(latestKidsAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new StateObserver(this, 4));
        binding.recommendedRecycler.setAdapter(recommendedAdapter);
        HomeObservers.observe(this, 1, homeViewModel.homeContent, getViewLifecycleOwner());

        binding.recommendedMoviesRecycler.setAdapter(recommendedMoviesAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new HomeDataObserver(this, 2));
        binding.recommendedSeriesRecycler.setAdapter(recommendedSeriesAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new ProfileObserver(this, 3));
        binding.recommendedKidsRecycler.setAdapter(recommendedKidsAdapter);
        RowObservers.observe(this, 2, homeViewModel.homeContent, getViewLifecycleOwner());
        binding.trendingRecycler.setAdapter(trendingAdapter);
        HomeObservers.observe(this, 2, homeViewModel.homeContent, getViewLifecycleOwner());
        binding.trendingMoviesRecycler.setAdapter(trendingMoviesAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new LibraryObserver(this, 4));
        binding.trendingSeriesRecycler.setAdapter(trendingSeriesAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new StateObserver(this, 3));

        binding.trendingKidsRecycler.setAdapter(trendingKidsAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new ContentObserver(this, 1));

        binding.spotlightRecycler.setAdapter(spotlightAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new RailObserver(this, 1));
        // One adapter instance serves both spotlight rows, so they show the same items and any
        // update refreshes both. The highlights pair below shares highlightsAdapter the same way.
        binding.spotlightExtraRecycler.setAdapter(spotlightAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new CatalogObserver(this, 1));

        binding.kidsClassicsRecycler.setAdapter(kidsClassicsAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new ProfileObserver(this, 1));
        binding.kidsSpecialsRecycler.setAdapter(kidsSpecialsAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new RailObserver(this, 2));

        binding.highlightsRecycler.setAdapter(highlightsAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new CatalogObserver(this, 3));
        binding.highlightsExtraRecycler.setAdapter(highlightsAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new CatalogObserver(this, 4));

        binding.mediaRowRecycler.setAdapter(mediaRowAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new UserObserver(this, 2));
        // This row hides only when the flag is exactly 0, while the continue row above shows only
        // at 1. With a value of 2, for example, the continue row is hidden but this row stays
        // visible. Its observer is registered in either case.
        if (remoteConfig.getSettings().getContinueEnabled() == 0) {
            binding.mediaRowRecycler.setVisibility(View.GONE);
            binding.mediaRowTitle.setVisibility(View.GONE);
        }

        // These observers are registered without binding any adapter in this method. They act on
        // homeContent for views or state outside the rows set up here.
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new StateObserver(this, 5));
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new RailObserver(this, 3));
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new GroupObserver(this, 4));
        HomeObservers.observe(this, 4, homeViewModel.homeContent, getViewLifecycleOwner());
        RowObservers.observe(this, 6, homeViewModel.homeContent, getViewLifecycleOwner());

        binding.picksRecycler.setAdapter(picksAdapter);
        homeViewModel.homeContent.observe(getViewLifecycleOwner(), new ContentObserver(this, 3));

        // The custombaner_check preference already set the banner's visibility in onCreateView.
        // Here a flag of 1 only fills and wires the banner and keeps that visibility, so with the
        // preference false and the flag 1 the banner is filled but stays hidden. Any other flag
        // value hides it.
        if (remoteConfig.getSettings().getCustomBannerEnabled() == 1) {
            new Dialog(requireActivity());
            FragmentActivity activity = requireActivity();
            ((RequestBuilder) ((RequestBuilder) Glide.with(activity)
                    .load(remoteConfig.getSettings().getCustomBannerImage()).centerCrop()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).into(binding.customBannerImage);

            binding.customBannerTitle.setText(remoteConfig.getSettings().getCustomBannerTitle());
            binding.customBannerSubtitle.setText(remoteConfig.getSettings().getCustomBannerSubtitle());
            binding.customBannerDescription.setText(remoteConfig.getSettings().getCustomBannerDescription());

            binding.customBannerButton.setOnClickListener(new CustomBannerButtonListener(this));
            binding.customBanner.setOnClickListener(new BannerClickListener(this, 1));
        } else {
            binding.customBanner.setVisibility(View.GONE);
        }

        // A second connectivity check. If the network dropped after onCreateView's check, the
        // notice, the status request, the login and logout listeners, the progress fetch and
        // showContent are all skipped, and the page stays on its loading views.
        if (ViewUtils.isConnected(requireContext())) {
            // The status request is sent only when the notice is disabled. With the notice
            // enabled, statusChecked stays false, so a later call can still send the request.
            if (remoteConfig.getSettings().getNoticeEnabled() == 1) {
                binding.noticeLayout.setVisibility(View.VISIBLE);
                binding.noticeText.setText(remoteConfig.getSettings().getNoticeText());
                binding.noticeLayout.setOnClickListener(new NoticeClickListener(this, 0));
                binding.noticeCloseButton.setOnClickListener(new ShortcutClickListener(this, 0));
            } else {
                binding.noticeLayout.setVisibility(View.GONE);
                // The status is checked only once per fragment instance
                if (!statusChecked) {
                    MediaRepository repository = this.mediaRepository;
                    // Runs on the io scheduler and answers on the main thread. It uses the
                    // repository's statusToken, and its Observer ignores onSubscribe and
                    // onComplete.
                    repository.apiService.checkStatus(repository.statusToken)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .subscribe(new io.reactivex.Observer() {
                                @Override
                                @SuppressLint("ClickableViewAccessibility")
                                public void onError(@NotNull Throwable error) {
                                    // On failure, the key from prefKey() gets the value decoded
                                    // from this literal. The non-matching branch in onNext writes
                                    // the same literal. apply() saves in the background.
                                    SharedPreferences.Editor editor = HomeFragment.this.prefsEditor;
                                    String key = HomeFragment.prefKey();
                                    byte[] value = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                                    editor.putString(key, new String(value)).apply();
                                }

                                @Override
                                public void onNext(@NotNull Object result) {
                                    // The response's status code is compared with an integer
                                    // parsed from a decoded literal. On a match, the key gets a
                                    // different decoded value and the response's value is also
                                    // saved under "brx". Any other code writes the same value as
                                    // onError.
                                    StatusResponse response = (StatusResponse) result;
                                    int code = response.getStatus().getCode();
                                    int defaultIndex = HomeFragment.DEFAULT_INDEX;
                                    byte[] expected = Base64.decode("Mjg0NjI3OTk=".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                                    if (code == Integer.parseInt(new String(expected))) {
                                        SharedPreferences.Editor editor = HomeFragment.this.prefsEditor;
                                        String key = HomeFragment.prefKey();
                                        byte[] value = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                                        editor.putString(key, new String(value)).apply();
                                        HomeFragment.this.prefsEditor.putString("brx", response.getValue()).apply();
                                    } else {
                                        SharedPreferences.Editor editor = HomeFragment.this.prefsEditor;
                                        String key = HomeFragment.prefKey();
                                        byte[] value = Base64.decode("MA==".getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
                                        editor.putString(key, new String(value)).apply();
                                    }
                                }

                                @Override
                                public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {}

                                @Override
                                public void onComplete() {}
                            });
                    // Set right after subscribing, before any answer arrives. A request that fails
                    // is therefore not repeated while this fragment instance lives.
                    statusChecked = true;
                }
            }

            // Login and logout listeners are attached only on this online path, so a view built
            // offline has inert drawer buttons.
            drawerHeaderBinding.loginButton.setOnClickListener(new AccountClickListener(this, 0));
            drawerHeaderBinding.logoutButton.setOnClickListener(new NavClickListener(this, 3));

            // Asks for playback progress again. The observer registered below then receives it
            // alongside the ones added earlier in this method.
            playbackViewModel.fetchProgress();

            playbackViewModel.progress.observe(getViewLifecycleOwner(), new ProfileObserver(this, 0));

            showContent();
        }
    }

    /**
     * Needs a view, because getViewLifecycleOwner throws while getView() is null, and needs
     * remoteConfig from takeOverStores. Each call registers new observer objects that stay
     * attached until the view's lifecycle ends.
     */
    public final void observeContent() {
        // Both conditions are needed: library enabled at 1 and a non-null access token. If either
        // fails, for example when signed out, the library rows are filled from homeContent through
        // two LibraryObserver handlers instead of from playback progress.
        if (remoteConfig.getSettings().getLibraryEnabled() == 1 && sessionManager.loadTokens().getAccessToken() != null) {
            playbackViewModel.fetchProgress();
            playbackViewModel.progress.observe(getViewLifecycleOwner(), new StateObserver(this, 1));

            playbackViewModel.fetchProgress();
            RowObservers.observe(this, 1, playbackViewModel.progress, getViewLifecycleOwner());
        } else {
            homeViewModel.homeContent.observe(getViewLifecycleOwner(), new LibraryObserver(this, 1));
            homeViewModel.homeContent.observe(getViewLifecycleOwner(), new LibraryObserver(this, 0));
        }
    }

    @SuppressLint("SetTextI18n")
    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container,
                                       Bundle savedInstanceState) {
        // Must come before the first read of prefs, remoteConfig or sessionManager further down.
        takeOverStores();
        // Not attached to the container; the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);

        // Every row uses the same setup: a horizontal LinearLayoutManager, a SpacingItemDecoration
        // with a 0 dp gap, and fixed size, which lets RecyclerView skip a full re-layout when only
        // the adapter's items change.
        binding.genresRecycler.setHasFixedSize(true);
        binding.genresRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.genresRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.animeRecycler.setHasFixedSize(true);
        binding.animeRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.animeRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.suggestionsRecycler.setHasFixedSize(true);
        binding.suggestionsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.suggestionsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.castRecycler.setHasFixedSize(true);
        binding.castRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.castRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.episodesRecycler.setHasFixedSize(true);
        binding.episodesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.episodesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.continueRecycler.setHasFixedSize(true);
        binding.continueRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.continueRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.popularRecycler.setHasFixedSize(true);
        binding.popularRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.popularRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.popularMoviesRecycler.setHasFixedSize(true);
        binding.popularMoviesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.popularMoviesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.popularSeriesRecycler.setHasFixedSize(true);
        binding.popularSeriesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.popularSeriesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.popularKidsRecycler.setHasFixedSize(true);
        binding.popularKidsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.popularKidsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.upcomingRecycler.setHasFixedSize(true);
        binding.upcomingRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.upcomingRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.collectionsRecycler.setHasFixedSize(true);
        binding.collectionsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.collectionsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.networksRecycler.setHasFixedSize(true);
        binding.networksRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.networksRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.streamingRecycler.setHasFixedSize(true);
        binding.streamingRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.streamingRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.featuredRecycler.setHasFixedSize(true);
        binding.featuredRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.featuredRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.featuredMoviesRecycler.setHasFixedSize(true);
        binding.featuredMoviesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.featuredMoviesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.featuredSeriesRecycler.setHasFixedSize(true);
        binding.featuredSeriesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.featuredSeriesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.featuredKidsRecycler.setHasFixedSize(true);
        binding.featuredKidsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.featuredKidsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        // Still a horizontal LinearLayoutManager. Only its decoration gets 3 as its first argument
        // instead of 1.
        binding.gridRecycler.setHasFixedSize(true);
        binding.gridRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.gridRecycler.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.latestRecycler.setHasFixedSize(true);
        binding.latestRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.latestRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.latestMoviesRecycler.setHasFixedSize(true);
        binding.latestMoviesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.latestMoviesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.newMoviesRecycler.setHasFixedSize(true);
        binding.newMoviesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.newMoviesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.latestKidsRecycler.setHasFixedSize(true);
        binding.latestKidsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.latestKidsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.recommendedRecycler.setHasFixedSize(true);
        binding.recommendedRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.recommendedRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.recommendedMoviesRecycler.setHasFixedSize(true);
        binding.recommendedMoviesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.recommendedMoviesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.recommendedSeriesRecycler.setHasFixedSize(true);
        binding.recommendedSeriesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.recommendedSeriesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.recommendedKidsRecycler.setHasFixedSize(true);
        binding.recommendedKidsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.recommendedKidsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.trendingRecycler.setHasFixedSize(true);
        binding.trendingRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.trendingRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.trendingMoviesRecycler.setHasFixedSize(true);
        binding.trendingMoviesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.trendingMoviesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.trendingSeriesRecycler.setHasFixedSize(true);
        binding.trendingSeriesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.trendingSeriesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.trendingKidsRecycler.setHasFixedSize(true);
        binding.trendingKidsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.trendingKidsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.spotlightRecycler.setHasFixedSize(true);
        binding.spotlightRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.spotlightRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.spotlightExtraRecycler.setHasFixedSize(true);
        binding.spotlightExtraRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.spotlightExtraRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.kidsClassicsRecycler.setHasFixedSize(true);
        binding.kidsClassicsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.kidsClassicsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.kidsSpecialsRecycler.setHasFixedSize(true);
        binding.kidsSpecialsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.kidsSpecialsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.highlightsRecycler.setHasFixedSize(true);
        binding.highlightsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.highlightsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.highlightsExtraRecycler.setHasFixedSize(true);
        binding.highlightsExtraRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.highlightsExtraRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.mediaRowRecycler.setHasFixedSize(true);
        binding.mediaRowRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.mediaRowRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.topMoviesRecycler.setHasFixedSize(true);
        binding.topMoviesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.topMoviesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.topSeriesRecycler.setHasFixedSize(true);
        binding.topSeriesRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.topSeriesRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.topKidsRecycler.setHasFixedSize(true);
        binding.topKidsRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.topKidsRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.topAnimeRecycler.setHasFixedSize(true);
        binding.topAnimeRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.topAnimeRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));

        binding.picksRecycler.setHasFixedSize(true);
        binding.picksRecycler.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false));
        binding.picksRecycler.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(requireActivity(), 0), true));


        binding.searchButton.setOnClickListener(new NavigationClickListener(this, 0));

        // The collections and networks rows are always hidden here, and no code in this class
        // shows them again.
        binding.collectionsRecycler.setVisibility(View.GONE);
        binding.collectionsTitle.setVisibility(View.GONE);
        binding.networksRecycler.setVisibility(View.GONE);
        binding.networksTitle.setVisibility(View.GONE);

        // Kids mode shows only the kids section. Otherwise the home, featured and banner parts are
        // shown and the movies, series and kids sections start hidden until a tab is chosen.
        if (prefs.getBoolean("infantil_check", false)) {
            binding.homeSection.setVisibility(View.GONE);
            binding.bannerSection.setVisibility(View.GONE);
            binding.moviesSection.setVisibility(View.GONE);
            binding.seriesSection.setVisibility(View.GONE);
            binding.featuredRecycler.setVisibility(View.GONE);
            binding.kidsSection.setVisibility(View.VISIBLE);
            ViewUtils.enableKidsMode(requireActivity(), binding.kidsIndicator);
        } else {
            binding.homeSection.setVisibility(View.VISIBLE);
            binding.featuredRecycler.setVisibility(View.VISIBLE);
            binding.bannerSection.setVisibility(View.VISIBLE);
            binding.moviesSection.setVisibility(View.GONE);
            binding.seriesSection.setVisibility(View.GONE);
            binding.kidsSection.setVisibility(View.GONE);
            ViewUtils.disableKidsMode(requireActivity(), binding.kidsIndicator);
        }

        // Defaults to shown when the preference was never written. The remote flag in
        // setupHomeScreen can still hide the banner afterwards.
        if (prefs.getBoolean("custombaner_check", true)) {
            binding.customBanner.setVisibility(View.VISIBLE);
        } else {
            binding.customBanner.setVisibility(View.GONE);
        }

        if (prefs.getBoolean("episodes_check", true)) {
            binding.episodesTitle.setVisibility(View.VISIBLE);
            binding.episodesRecycler.setVisibility(View.VISIBLE);
        } else {
            binding.episodesTitle.setVisibility(View.GONE);
            binding.episodesRecycler.setVisibility(View.GONE);
        }
        binding.tabLayout
                .addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                         // Reads the position from the TabLayout rather than the tab argument.
                         // Positions above 3 change nothing, and reselecting the current tab does
                         // nothing. Tab 0 shows the home section even when kids mode hid it at
                         // startup. For example, with infantil_check true, tapping tab 0 brings
                         // back the home and featured views.
                         @Override public void onTabSelected(TabLayout.Tab tab) {
                             int position = binding.tabLayout.getSelectedTabPosition();
                             if (position == 0) {
                                 binding.featuredRecycler.setVisibility(View.VISIBLE);
                                 binding.homeSection.setVisibility(View.VISIBLE);
                                 binding.moviesSection.setVisibility(View.GONE);
                                 binding.seriesSection.setVisibility(View.GONE);
                                 binding.kidsSection.setVisibility(View.GONE);
                             } else if (position == 1) {
                                 binding.moviesSection.setVisibility(View.VISIBLE);
                                 binding.featuredRecycler.setVisibility(View.GONE);
                                 binding.homeSection.setVisibility(View.GONE);
                                 binding.seriesSection.setVisibility(View.GONE);
                                 binding.kidsSection.setVisibility(View.GONE);
                                 // The titles are fixed Portuguese strings and are set again on
                                 // every selection of this tab.
                                 binding.moviesFeaturedTitle.setText("Filmes: Em destaques");
                                 binding.moviesNewTitle.setText("Filmes: Novidades da semana");
                                 binding.moviesTopTitle.setText("Filmes: Top 10 no Brasil hoje");
                                 binding.moviesPickedTitle.setText("Filmes: Escolhidos para você");
                                 binding.moviesRecentTitle.setText("Filmes: Lançados recentes");
                                 binding.moviesRecommendedTitle.setText("Filmes: Recomendados");
                             } else if (position == 2) {
                                 binding.moviesSection.setVisibility(View.GONE);
                                 binding.homeSection.setVisibility(View.GONE);
                                 binding.featuredRecycler.setVisibility(View.GONE);
                                 binding.kidsSection.setVisibility(View.GONE);
                                 binding.seriesSection.setVisibility(View.VISIBLE);
                                 binding.seriesFeaturedTitle.setText("Séries: Em destaques");
                                 binding.seriesNewTitle.setText("Séries: Novidades da semana");
                                 binding.seriesTopTitle.setText("Séries: Top 10 no Brasil hoje");
                                 binding.seriesPickedTitle.setText("Séries: Escolhidas para você");
                                 binding.seriesRecentTitle.setText("Séries: Lançadas recentes");
                                 binding.seriesRecommendedTitle.setText("Séries: Recomendadas");
                             } else if (position == 3) {
                                 binding.moviesSection.setVisibility(View.GONE);
                                 binding.homeSection.setVisibility(View.GONE);
                                 binding.featuredRecycler.setVisibility(View.GONE);
                                 binding.seriesSection.setVisibility(View.GONE);
                                 binding.kidsSection.setVisibility(View.VISIBLE);
                             }
                         }

                         @Override public void onTabUnselected(TabLayout.Tab tab) {}

                         @Override public void onTabReselected(TabLayout.Tab tab) {}
                     }
                );
        // Inflated unattached and then added as a header, so the drawer header comes first and the
        // profile header second. setupHomeScreen uses both, so they have to exist before it runs.
        drawerHeaderBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.include_drawer_header, binding.navigationView, false);
        binding.navigationView.addHeaderView(drawerHeaderBinding.getRoot());
        profileBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.profile, binding.navigationView, false);
        binding.navigationView.addHeaderView(profileBinding.getRoot());
        profileBinding.infoLayout.setOnClickListener(new NavigationClickListener(this, 3));
        profileBinding.freeLayout.setOnClickListener(new HomeMenuClickListener(this, 0));
        profileBinding.contentLayout.setOnClickListener(new AccountClickListener(this, 0));

        // Each lookup uses the fragment's ViewModelStore, so a rebuilt view gets the same
        // instances back. Their LiveData already holds the last value, which new observers receive
        // as soon as they start observing.
        mainViewModel =
                new ViewModelProvider(
                        getViewModelStore(),
                        viewModelFactory).get(MainViewModel.class);
        mainViewModel.loadUser();
        mainViewModel.loadSettings();
        // The plans feed the subscribe buttons show (mainViewModel.trendingMovies).
        mainViewModel.loadPopularMovies();
        suggestViewModel =
                new ViewModelProvider(
                        getViewModelStore(),
                        viewModelFactory).get(SuggestViewModel.class);
        libraryViewModel =
                new ViewModelProvider(
                        getViewModelStore(),
                        viewModelFactory).get(LibraryViewModel.class);
        homeViewModel =
                new ViewModelProvider(
                        getViewModelStore(),
                        viewModelFactory).get(HomeViewModel.class);
        genresViewModel =
                new ViewModelProvider(
                        getViewModelStore(),
                        viewModelFactory).get(GenresViewModel.class);
        // The home's list dialogs (popular, trending, top ten) page their query through it.
        secondaryViewModel = new ViewModelProvider(getViewModelStore(), viewModelFactory).get(app.viewmodel.GenresViewModel2.class);
        upcomingViewModel =
                new ViewModelProvider(
                        getViewModelStore(),
                        viewModelFactory).get(UpcomingViewModel.class);
        playbackViewModel =
                new ViewModelProvider(
                        getViewModelStore(),
                        viewModelFactory).get(PlaybackViewModel.class);
        // A second lookup for the same class. The store hands back the instance created a few
        // lines above.
        suggestViewModel =
                new ViewModelProvider(
                        getViewModelStore(),
                        viewModelFactory).get(SuggestViewModel.class);
        mediaDetailViewModel =
                new ViewModelProvider(
                        getViewModelStore(),
                        viewModelFactory).get(MediaDetailViewModel.class);
        movieViewModel =
                new ViewModelProvider(
                        getViewModelStore(),
                        viewModelFactory).get(MovieViewModel.class);

        // Three observers on the same user data: one updates state, one updates the user views and
        // one handles the drawer profile.
        mainViewModel.userData.observe(getViewLifecycleOwner(), new StateObserver(this, 0));

        mainViewModel.userData.observe(getViewLifecycleOwner(), new UserObserver(this, 0));
        // The signed-in user's drawer profile, its subscription's expiry check and the e-mail notice.
        mainViewModel.userData.observe(getViewLifecycleOwner(), new FragmentStateObserver(this, 2));

        setHasOptionsMenu(true);

        // The scroll listener reacts to every scroll change of the content view.
        ViewUtils.setupToolbar((AppCompatActivity) requireActivity(), binding.toolbar, binding.appBar);
        binding.contentScroll
                .getViewTreeObserver()
                .addOnScrollChangedListener(new ScrollColorListener(this, 0));

        // Runs after the kids-mode switch, so it overrides it. With infantil_check true the banner
        // section was hidden above, but a flag of 1 shows it again here.
        if (remoteConfig.getSettings().getBannerSectionEnabled() == 1) {
            binding.bannerSection.setVisibility(View.VISIBLE);
        } else {
            binding.bannerSection.setVisibility(View.GONE);
        }
        if (remoteConfig.getSettings().getUpcomingEnabled() == 1) {
            binding.upcomingRecycler.setVisibility(View.GONE);
            binding.upcomingTitle.setVisibility(View.GONE);
        } else {
            binding.upcomingRecycler.setVisibility(View.GONE);
            binding.upcomingTitle.setVisibility(View.GONE);
        }
        // The loading state. The app bar and content stay hidden and the progress views stay up
        // until showContent succeeds.
        binding.appBar.setVisibility(View.GONE);
        binding.contentScroll.setVisibility(View.GONE);
        binding.loadingProgress.setVisibility(View.VISIBLE);
        binding.loadingBackground.setVisibility(View.VISIBLE);

        // Adapters are created anew on every onCreateView, replacing those of any earlier view.
        // setupHomeScreen, further down this method, binds them to the rows, so creation has to
        // come first.
        showStreamingAdapter = new ShowStreamingAdapter();
        latestEpisodesAdapter = new LatestEpisodesAdapter();
        episodeAdapter = new ContinueEpisodesAdapter();
        animeListAdapter = new AnimeListAdapter();
        castAdapter = new CastAdapter();
        // Gets the injected mediaRepository, which takeOverStores leaves untouched.
        networkCategoryAdapter = new NetworkCategoryAdapter(mediaRepository);
        animeRowHolder = new AnimeRowHolder();
        latestMoviesAdapter = new LatestMoviesAdapter();
        detailAdapter = latestMoviesAdapter;
        newMoviesAdapter = new NewMoviesAdapter();
        latestKidsAdapter = new LatestKidsAdapter();
        popularAdapter = new PopularAdapter();
        popularMoviesAdapter = new PopularMoviesAdapter();
        this.popularSeriesAdapter = new PopularSeriesAdapter();
        popularKidsAdapter = new PopularKidsAdapter();
        featuredCarouselAdapter = new FeaturedCarouselAdapter();
        featuredMoviesAdapter = new FeaturedMoviesAdapter();
        featuredSeriesAdapter = new FeaturedSeriesAdapter();
        featuredKidsAdapter = new FeaturedKidsAdapter();
        recommendedAdapter = new RecommendedAdapter();
        recommendedMoviesAdapter = new RecommendedMoviesAdapter();
        latestAnimesAdapter = recommendedMoviesAdapter;
        recommendedSeriesAdapter = new RecommendedSeriesAdapter();
        recommendedKidsAdapter = new RecommendedKidsAdapter();
        trendingAdapter = new TrendingAdapter();
        trendingMoviesAdapter = new TrendingMoviesAdapter();
        trendingSeriesAdapter = new TrendingSeriesAdapter();
        trendingKidsAdapter = new TrendingKidsAdapter();
        spotlightAdapter = new SpotlightAdapter();
        kidsClassicsAdapter = new KidsClassicsAdapter();
        kidsSpecialsAdapter = new KidsSpecialsAdapter();
        thisWeekInfantilAdapter = kidsSpecialsAdapter;
        highlightsAdapter = new HighlightsAdapter();
        mediaRowAdapter = new MediaRowAdapter();
        favouriteMoviesAdapter = new FavouriteMoviesAdapter(
                mediaRepository, remoteConfig, layoutConfig, sessionManager, displayMode);
        seriesAdapter = new SeriesAdapter(mediaRepository);
        moviesAdapter = new MoviesAdapter(mediaRepository, layoutConfig, this, displayMode);
        // Four list adapters are declared but only three distinct ones are created. primaryAdapter
        // shares adapter's instance and singleColumnAdapter shares gridAdapter's.
        adapter = new app.browse.MediaListAdapter(requireActivity(), remoteConfig, userPrefs, mediaRepository, 2);
        primaryAdapter = adapter;
        secondaryAdapter = new app.browse.MediaListAdapter(requireActivity(), remoteConfig, userPrefs, mediaRepository, 2);
        gridAdapter = new app.browse.MediaListAdapter(requireActivity(), remoteConfig, userPrefs, mediaRepository, 2);
        singleColumnAdapter = gridAdapter;
        casterAdapter = new app.browse.MediaListAdapter(requireActivity(), remoteConfig, userPrefs, mediaRepository, 2);
        castersAdapter = new app.ui.common.CastListAdapter(requireActivity(), displayMode);
        collectionsAdapter = new CollectionsAdapter();
        movieCollectionsAdapter = new MovieCollectionsAdapter();
        seriesCollectionsAdapter = new SeriesCollectionsAdapter();
        kidsCollectionsAdapter = new KidsCollectionsAdapter();
        picksAdapter = new PicksAdapter();
        suggestionsAdapter = new SuggestionsAdapter();

        // Gets cachePrefs, which after takeOverStores is the same object as prefs.
        adsHelperAdapter =
                new AdsHelperAdapter(
                        mediaRepository,
                        userPrefs,
                        remoteConfig,
                        sessionManager,
                        requireActivity(),
                        cachePrefs);

        displayMode = 2;
        genreAdapter = new GenreAdapter(requireActivity(), displayMode);
        episodeNavigator =
                new EpisodeNavigator(
                        requireActivity(),
                        mediaRepository,
                        remoteConfig,
                        userPrefs,
                        sessionManager,
                        cachePrefs);
        compactStreamingAdapter = new CompactStreamingAdapter(requireActivity());
        upcomingAdapter = new UpcomingAdapter();

        // Reset before the ad requests below, which complete asynchronously.
        hasLoadedAds = false;
        if (androidx.appcompat.widget.a_2.c(userPrefs) != 1 && remoteConfig.getSettings().getAdmobNativeEnabled() == 1
                && remoteConfig.getSettings().getAdmobNativeId() != null) {
            // Loads one AdMob native ad. It needs the shared first test to pass, the AdMob flag at
            // 1 and a non-null unit id. The native ad goes to CallbackAdapter and load events go
            // to BannerAdListener.
            AdLoader.Builder builder = new AdLoader.Builder(requireActivity(), remoteConfig.getSettings().getAdmobNativeId());
            builder.forNativeAd(new CallbackAdapter(this, 3));

            // Default video options, wrapped into the native ad options for this request.
            VideoOptions options = new VideoOptions.Builder().build();
            NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(options).build();
            builder.withNativeAdOptions(nativeAdOptions);
            builder.withAdListener(new BannerAdListener(this)).build().loadAd(new AdRequest.Builder().build());
        }
        // The MAX native ad container is hidden only when the shared test or the MAX flag fails.
        // If both pass but the unit id is null, nothing loads and the container stays visible.
        if (androidx.appcompat.widget.a_2.c(userPrefs) != 1 && remoteConfig.getSettings().getMaxNativeEnabled() == 1) {
            if (remoteConfig.getSettings().getMaxNativeId() != null) {
                maxNativeAdLoader = new MaxNativeAdLoader(remoteConfig.getSettings().getMaxNativeId(), requireActivity());
                maxNativeAdLoader.setNativeAdListener(new HomeNativeAdListener(this));
                maxNativeAdLoader.loadAd();
            }
        } else {
            binding.nativeAdContainer.setVisibility(View.GONE);
        }

        // Listens to the drawer, so it learns of drawer opens, closes and slides.
        HomeDrawerToggle actionBarDrawerToggle =
                new HomeDrawerToggle(
                        this, requireActivity(),
                        binding.drawerLayout, binding.toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);

        DrawerLayout drawerLayout = binding.drawerLayout;
        drawerLayout.addDrawerListener(actionBarDrawerToggle);

        // All drawer menu selections go to one dispatcher built with this fragment and 2.
        binding.navigationView.setNavigationItemSelectedListener(
                new CallbackDispatcher(this, 2));

        binding.drawerButton.setOnClickListener(new DrawerClickListener(this, 0));
        binding.accountButton.setOnClickListener(new BannerClickListener(this, 0));
        binding.settingsButton.setOnClickListener(new DrawerClickListener(this, 1));
        binding.downloadsButton.setOnClickListener(new NoticeClickListener(this, 2));
        binding.historyButton.setOnClickListener(new ShortcutClickListener(this, 2));
        binding.favoritesButton.setOnClickListener(new AccountClickListener(this, 2));
        binding.notificationsButton.setOnClickListener(new MenuClickListener(this, 2));
        binding.moviesChip.setOnClickListener(new ProfileClickListener(this, 1));
        binding.seriesChip.setOnClickListener(new NavigationClickListener(this, 2));
        binding.kidsChip.setOnClickListener(new ChannelClickListener(this, 1));
        binding.animeChip.setOnClickListener(new NoticeClickListener(this, 1));
        binding.categoriesButton.setOnClickListener(new ShortcutClickListener(this, 1));
        binding.trendingButton.setOnClickListener(new AccountClickListener(this, 1));
        binding.newsButton.setOnClickListener(new MenuClickListener(this, 1));
        binding.shareButton.setOnClickListener(new ProfileClickListener(this, 0));
        binding.helpButton.setOnClickListener(new NavigationClickListener(this, 1));
        binding.channelsButton.setOnClickListener(new ChannelClickListener(this, 0));
        binding.topButton.setOnClickListener(new TopClickListener(this, 0));
        binding.liveButton.setOnClickListener(new HomeClickListener(this, 2));
        // Requests playback progress before the signed-in progress observer just below is
        // registered.
        playbackViewModel.fetchProgress();
        binding.premiumButton.setOnClickListener(new HomeClickListener(this, 1));
        binding.subscribeButton.setOnClickListener(new HomeMenuClickListener(this, 0));

        // Only a signed-in user, with a non-null access token, gets this progress observer.
        if (sessionManager.loadTokens().getAccessToken() != null) {
            RowObservers.observe(this, 0, playbackViewModel.progress, getViewLifecycleOwner());
        }

        ConnectivityManager connectivityManager =
                (ConnectivityManager) requireActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starts as offline. It stays false when there is no ConnectivityManager or no active
        // network, and becomes true only when the active network is connected,
        // connecting-or-connected and available.
        boolean isOnline = false;
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null)
                isOnline =
                        (activeNetwork.isConnected()
                                && activeNetwork.isConnectedOrConnecting()
                                && activeNetwork.isAvailable());
        }

        // Offline, setupHomeScreen is skipped. No row gets its adapter or observers, the feed is
        // not requested, snapHelper stays null and the page stays on its loading views.
        if (isOnline) {
            setupHomeScreen();
            drawerHeaderBinding.profileLayout.setOnClickListener(new NavigationClickListener(this, 3));
        }

        // Pull-to-refresh goes to a dispatcher built with this fragment and 4. The four colors are
        // the platform's holo color resources.
        binding.swipeRefresh.setOnRefreshListener(new ActionDispatcher(this, 4));
        binding.swipeRefresh
                .setColorSchemeColors(
                        ContextCompat.getColor(requireActivity(), android.R.color.holo_blue_bright),
                        ContextCompat.getColor(requireActivity(), android.R.color.holo_green_light),
                        ContextCompat.getColor(requireActivity(), android.R.color.holo_orange_light),
                        ContextCompat.getColor(requireActivity(), android.R.color.holo_red_light));

        // Sign-in options that ask for the user's e-mail address. The client kept here is what
        // later sign-in or sign-out calls go through.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso);

        return binding.getRoot();
    }

    @Override public void onDestroy() {
        // The native ad is released when the fragment is destroyed, not when its view is, so it
        // survives a view rebuild.
        NativeAd ad = nativeAd;
        if (ad != null) {
            ad.destroy();
        }
        super.onDestroy();
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registerAdapterDataObserver call in setupHomeScreen.
        // That runs only online and alone sets snapHelper.
        if (snapHelper != null) {
            featuredCarouselAdapter.unregisterAdapterDataObserver(binding.featuredIndicator.getAdapterDataObserver());
        }
        // The adapters are fragment fields that outlive this view. Setting each row's adapter to
        // null lets RecyclerView drop its own references from the adapter side.
        binding.featuredRecycler.setAdapter(null);
        binding.trendingRecycler.setAdapter(null);
        binding.trendingMoviesRecycler.setAdapter(null);
        binding.trendingSeriesRecycler.setAdapter(null);
        binding.collectionsRecycler.setSaveFromParentEnabled(true);
        binding.collectionsRecycler.setAdapter(null);
        binding.networksRecycler.setSaveFromParentEnabled(true);
        binding.networksRecycler.setAdapter(null);
        snapHelper = null;

        binding.latestRecycler.setAdapter(null);
        binding.latestMoviesRecycler.setAdapter(null);
        binding.newMoviesRecycler.setAdapter(null);
        binding.recommendedRecycler.setAdapter(null);
        binding.recommendedMoviesRecycler.setAdapter(null);
        binding.recommendedSeriesRecycler.setAdapter(null);

        binding.spotlightRecycler.setAdapter(null);
        binding.highlightsRecycler.setAdapter(null);

        binding.topMoviesRecycler.setAdapter(null);
        binding.topSeriesRecycler.setAdapter(null);
        binding.topKidsRecycler.setAdapter(null);
        binding.topAnimeRecycler.setAdapter(null);
        binding.mediaRowRecycler.setAdapter(null);

        binding.contentScroll.removeAllViews();
        // Clearing the bindings lets the destroyed views be collected. After this, only
        // onCreateView restores them.
        binding = null;
        drawerHeaderBinding = null;
        profileBinding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Adds another round of library observers each time the fragment resumes. This also runs
        // for a view built offline, because it does not depend on setupHomeScreen.
        observeContent();
        binding.navigationView.setCheckedItem(0);
    }
}
