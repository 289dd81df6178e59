package app.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import app.api.ApiService;
import app.listeners.BackgroundTaskDispatcher;
import app.media.paging.MediaBrowseSourceFactory;
import app.media.paging.MediaPageSourceFactory;
import app.media.paging.MediaRecentSourceFactory;
import app.media.paging.MediaSearchSourceFactory;
import app.media.paging.MediaTopSourceFactory;
import app.paging.MediaSourceFiveFactory;
import app.paging.MediaSourceFourFactory;
import app.paging.MediaSourceOneFactory;
import app.paging.MediaSourceThreeFactory;
import app.paging.MediaSourceTwoFactory;
import app.paging2.MediaPageSourceFiveFactory;
import app.paging2.MediaPageSourceFourFactory;
import app.paging2.MediaPageSourceOneFactory;
import app.paging2.MediaPageSourceThreeFactory;
import app.paging2.MediaPageSourceTwoFactory;
import app.player.ads.PlayerDataSourceMapper;
import repository.MediaRepository;
import io.reactivex.disposables.CompositeDisposable;
import androidx.paging.PagedList;
import storage.ConfigPrefs;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.data.model.suggestions.Suggest;

import java.util.concurrent.Executor;

import app.feed.HomeFeed;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds the home screen's paged Media lists, the genre list and the search query. Every paged list
 * is built once in the constructor and kept for the ViewModel's life, so observers always read the
 * same LiveData instance.
 */
public class HomeViewModel extends ViewModel {
    public final MediaRepository repository;
    /**
     * Collects the subscriptions started by loadGenres so that onCleared can release them
     * together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();
    public final MutableLiveData<GenresByID> genres = new MutableLiveData<>();

    /**
     * The search results returned by getSearchResults are derived from the value held here.
     */
    public final MutableLiveData<String> query = new MutableLiveData<>();

    /**
     * This config and the one below hold the same five values as mediaConfig and pageConfig in the
     * constructor. The paged lists are built from those locals, so editing these fields leaves the
     * lists unchanged.
     */
    public final PagedList.Config pagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
    public final PagedList.Config prefetchPagingConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
    /**
     * Each list field is final and assigned once in the constructor. What a list shows depends on
     * the factory passed to its block, not on the field's name.
     */
    public final LiveData<PagedList<Media>> moviesByGenre;
    public final LiveData<PagedList<Media>> tvShowsByGenre;

    public final LiveData<PagedList<Media>> similarMedia;
    public final LiveData<PagedList<Media>> recommendedMedia;
    public final LiveData<PagedList<Media>> nowPlayingMovies;
    public final LiveData<PagedList<Media>> popularTvShows;
    public final LiveData<PagedList<Media>> topRatedMovies;
    public final LiveData<PagedList<Media>> airingTodayTvShows;
    public final LiveData<PagedList<Media>> upcomingMovies;
    public final LiveData<PagedList<Media>> onTheAirTvShows;
    public final LiveData<PagedList<Media>> trendingMovies;
    public final LiveData<PagedList<Media>> trendingTvShows;
    public final LiveData<PagedList<Media>> mostViewedMedia;
    /**
     * The home feed, posted by the home screen's own request.
     */
    public final MutableLiveData<HomeFeed> homeContent = new MutableLiveData<>();
    public final MutableLiveData<Suggest> suggestionResult = new MutableLiveData<>();
    // the same answer under the name the home's feedback sheet (MultiActionClickListener) reads
    public final MutableLiveData<Suggest> result = suggestionResult;

    /**
     * Builds every paged list eagerly. Each block follows the same order: take the io executor,
     * wrap it, combine it with one source factory into a dispatching factory, wrap the main
     * executor, then create the live data. A block's source factory must already be constructed
     * above it.
     */
    public HomeViewModel(
            MediaRepository repository,
            ApiService settings,
            ConfigPrefs session
    ) {
        new MutableLiveData<>();
        this.repository = repository;
        // All fifteen factories receive the same settings and session, so a change to either
        // affects every list built here.
        MediaSourceFourFactory mediaSourceFour = new MediaSourceFourFactory(settings, session);
        MediaSourceThreeFactory mediaSourceThree = new MediaSourceThreeFactory(settings, session);
        MediaSourceTwoFactory mediaSourceTwo = new MediaSourceTwoFactory(settings, session);
        MediaSourceFiveFactory mediaSourceFive = new MediaSourceFiveFactory(settings, session);
        MediaSourceOneFactory mediaSourceOne = new MediaSourceOneFactory(settings, session);
        MediaPageSourceTwoFactory pageSourceTwo = new MediaPageSourceTwoFactory(settings, session);
        MediaPageSourceOneFactory pageSourceOne = new MediaPageSourceOneFactory(settings, session);
        MediaPageSourceThreeFactory pageSourceThree = new MediaPageSourceThreeFactory(settings, session);
        MediaPageSourceFiveFactory pageSourceFive = new MediaPageSourceFiveFactory(settings, session);
        MediaPageSourceFourFactory pageSourceFour = new MediaPageSourceFourFactory(settings, session);
        MediaBrowseSourceFactory browseSource = new MediaBrowseSourceFactory(settings, session);
        MediaRecentSourceFactory recentSource = new MediaRecentSourceFactory(settings, session);
        MediaPageSourceFactory pageSource = new MediaPageSourceFactory(settings, session);
        MediaTopSourceFactory topSource = new MediaTopSourceFactory(settings, session);
        MediaSearchSourceFactory searchSource = new MediaSearchSourceFactory(settings, session);
        // mediaConfig and pageConfig carry identical values (12, 12, false, 12, Integer.MAX_VALUE)
        // but are separate instances. mediaConfig serves the first block and the airingToday,
        // nowPlaying, topRated and onTheAir lists, and pageConfig serves the rest, so either group
        // can be tuned alone.
        PagedList.Config mediaConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();
        PagedList.Config pageConfig = new PagedList.Config.Builder().setPageSize(12).setPrefetchDistance(12).setEnablePlaceholders(false).setInitialLoadSizeHint(12).setMaxSize(Integer.MAX_VALUE).build();

        // DefaultScope.INSTANCE is a single shared object, so every list in this constructor runs
        // in the same scope.
        // One io dispatcher goes to the source adapter, the dispatching factory and the live data,
        // so all three stages of a list share one executor.
        // The live data takes the main dispatcher before the io dispatcher. Both are
        // ExecutorAdapter, so a swapped pair would still compile.
        new androidx.paging.LivePagedListBuilder<>(mediaSourceOne, mediaConfig).build();

        new androidx.paging.LivePagedListBuilder<>(pageSourceOne, pageConfig).build();

        // similarMedia is backed by browseSource (movies by views).
        similarMedia = new androidx.paging.LivePagedListBuilder<>(browseSource, pageConfig).build();

        // moviesByGenre is backed by pageSource (movies latest added). The field names do not tell
        // the request: each browse sort reads the field whose factory makes its request.
        moviesByGenre = new androidx.paging.LivePagedListBuilder<>(pageSource, pageConfig).build();

        recommendedMedia = new androidx.paging.LivePagedListBuilder<>(recentSource, pageConfig).build();

        // trendingMovies is backed by recentSource (movies by year).
        trendingMovies = new androidx.paging.LivePagedListBuilder<>(recentSource, pageConfig).build();

        mostViewedMedia = new androidx.paging.LivePagedListBuilder<>(browseSource, pageConfig).build();

        // popularTvShows reads from pageSourceFive (series by year).
        popularTvShows = new androidx.paging.LivePagedListBuilder<>(pageSourceFive, pageConfig).build();

        // trendingTvShows reads from pageSource.
        trendingTvShows = new androidx.paging.LivePagedListBuilder<>(pageSource, pageConfig).build();

        // upcomingMovies reads from topSource.
        upcomingMovies = new androidx.paging.LivePagedListBuilder<>(topSource, pageConfig).build();

        // tvShowsByGenre reads from topSource (movies by rating), which receives only settings and
        // session and takes nothing from query.
        tvShowsByGenre = new androidx.paging.LivePagedListBuilder<>(topSource, pageConfig).build();

        // mediaSourceOne also backs the first block, so one factory instance feeds two separate
        // paged lists.
        new androidx.paging.LivePagedListBuilder<>(mediaSourceOne, pageConfig).build();

        // From here on, the lists use mediaConfig; these three are the series sorts (views, latest
        // added, rating).
        airingTodayTvShows = new androidx.paging.LivePagedListBuilder<>(pageSourceFour, mediaConfig).build();

        nowPlayingMovies = new androidx.paging.LivePagedListBuilder<>(pageSourceTwo, mediaConfig).build();

        topRatedMovies = new androidx.paging.LivePagedListBuilder<>(pageSourceThree, mediaConfig).build();

        onTheAirTvShows = new androidx.paging.LivePagedListBuilder<>(mediaSourceFive, mediaConfig).build();
    }

    /**
     * Each call builds a fresh mapper bound to this ViewModel over query. Callers should hold on
     * to the returned value rather than calling again for each observer.
     */
    public LiveData<PagedList<Media>> getSearchResults() {
        return Transformations.switchMap(this.query, new PlayerDataSourceMapper(this, 1));
    }

    /**
     * Requests genres on the io scheduler. The success handler is given the genres LiveData and
     * the error handler is given this ViewModel. Each call adds another subscription to
     * disposables, so repeated calls can leave several requests in flight.
     */
    public void loadGenres() {
        this.disposables.add(android.support.v4.media.b_2.c(this.repository.getGenres().subscribeOn(io.reactivex.schedulers.Schedulers.io())).subscribe(new ValuePoster(this.genres, 0), new BackgroundTaskDispatcher(this, 7)));
    }

    /**
     * Sends the text as a suggestion signed with name; the answer lands in suggestionResult.
     */
    public void sendSuggestion(String name, String message) {
        this.disposables.add(this.repository.api.submitSuggestion(this.repository.configPrefs.loadConfig().token, name, message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(suggestionResult::setValue, Throwable::printStackTrace));
    }

    /** The feedback sheet's name for sendSuggestion. */
    public void updateProfile(String name, String message) {
        sendSuggestion(name, message);
    }

    /**
     * super.onCleared runs first, then the subscriptions collected from loadGenres are cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
