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
import coroutines.DefaultScope;
import coroutines.ExecutorAdapter;
import coroutines.ExecutorWrapper;
import repository.MediaRepository;
import disposables.DisposableBag;
import executors.TaskExecutors;
import pagedlist.CastersPage;
import pagedlist.DispatchingSourceFactory;
import pagedlist.PagedListLiveData;
import pagedlist.SourceFactoryAdapter;
import schedulers.AppSchedulers;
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
    public final DisposableBag disposables = new DisposableBag();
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
    public final CastersPage.PagedListConfig pagingConfig = new CastersPage.PagedListConfig(
            12,
            12,
            false,
            12,
            Integer.MAX_VALUE);
    public final CastersPage.PagedListConfig prefetchPagingConfig = new CastersPage.PagedListConfig(
            12,
            12,
            false,
            12,
            Integer.MAX_VALUE);
    /**
     * Each list field is final and assigned once in the constructor. What a list shows depends on
     * the factory passed to its block, not on the field's name.
     */
    public final LiveData<CastersPage<Media>> moviesByGenre;
    public final LiveData<CastersPage<Media>> tvShowsByGenre;

    public final LiveData<CastersPage<Media>> similarMedia;
    public final LiveData<CastersPage<Media>> recommendedMedia;
    public final LiveData<CastersPage<Media>> nowPlayingMovies;
    public final LiveData<CastersPage<Media>> popularTvShows;
    public final LiveData<CastersPage<Media>> topRatedMovies;
    public final LiveData<CastersPage<Media>> airingTodayTvShows;
    public final LiveData<CastersPage<Media>> upcomingMovies;
    public final LiveData<CastersPage<Media>> onTheAirTvShows;
    public final LiveData<CastersPage<Media>> trendingMovies;
    public final LiveData<CastersPage<Media>> trendingTvShows;
    public final LiveData<CastersPage<Media>> mostViewedMedia;
    /**
     * The home feed, posted by the home screen's own request.
     */
    public final MutableLiveData<HomeFeed> homeContent = new MutableLiveData<>();
    public final MutableLiveData<Suggest> suggestionResult = new MutableLiveData<>();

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
        CastersPage.PagedListConfig mediaConfig = new CastersPage.PagedListConfig(12, 12, false, 12, Integer.MAX_VALUE);
        CastersPage.PagedListConfig pageConfig = new CastersPage.PagedListConfig(12, 12, false, 12, Integer.MAX_VALUE);

        // DefaultScope.INSTANCE is a single shared object, so every list in this constructor runs
        // in the same scope.
        DefaultScope scope1 = DefaultScope.INSTANCE;
        Executor ioExecutor1 = TaskExecutors.ioExecutor;
        if (ioExecutor1 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor1;
        }
        // One io dispatcher goes to the source adapter, the dispatching factory and the live data,
        // so all three stages of a list share one executor.
        ExecutorAdapter ioDispatcher1 = new ExecutorAdapter(ioExecutor1);
        SourceFactoryAdapter sourceAdapter1 = new SourceFactoryAdapter(ioDispatcher1, mediaSourceOne);
        DispatchingSourceFactory pagingSourceFactory1 = new DispatchingSourceFactory<>(ioDispatcher1, sourceAdapter1);
        Executor mainExecutor1 = TaskExecutors.mainExecutor;
        if (mainExecutor1 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor1;
        }
        // The live data takes the main dispatcher before the io dispatcher. Both are
        // ExecutorAdapter, so a swapped pair would still compile.
        ExecutorAdapter mainDispatcher1 = new ExecutorAdapter(mainExecutor1);
        new PagedListLiveData<>(scope1, null, mediaConfig, pagingSourceFactory1, mainDispatcher1, ioDispatcher1);

        DefaultScope scope2 = DefaultScope.INSTANCE;
        Executor ioExecutor2 = TaskExecutors.ioExecutor;
        if (ioExecutor2 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor2;
        }
        ExecutorAdapter ioDispatcher2 = new ExecutorAdapter(ioExecutor2);
        SourceFactoryAdapter sourceAdapter2 = new SourceFactoryAdapter(ioDispatcher2, pageSourceOne);
        DispatchingSourceFactory pagingSourceFactory2 = new DispatchingSourceFactory<>(ioDispatcher2, sourceAdapter2);
        Executor mainExecutor2 = TaskExecutors.mainExecutor;
        if (mainExecutor2 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor2;
        }
        ExecutorAdapter mainDispatcher2 = new ExecutorAdapter(mainExecutor2);
        new PagedListLiveData<>(scope2, null, pageConfig, pagingSourceFactory2, mainDispatcher2, ioDispatcher2);

        DefaultScope scope3 = DefaultScope.INSTANCE;
        Executor ioExecutor3 = TaskExecutors.ioExecutor;
        if (ioExecutor3 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor3;
        }
        ExecutorAdapter ioDispatcher3 = new ExecutorAdapter(ioExecutor3);
        SourceFactoryAdapter sourceAdapter3 = new SourceFactoryAdapter(ioDispatcher3, pageSourceThree);
        DispatchingSourceFactory pagingSourceFactory3 = new DispatchingSourceFactory<>(ioDispatcher3, sourceAdapter3);
        Executor mainExecutor3 = TaskExecutors.mainExecutor;
        if (mainExecutor3 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor3;
        }
        ExecutorAdapter mainDispatcher3 = new ExecutorAdapter(mainExecutor3);
        // similarMedia is backed by pageSourceThree.
        similarMedia = new PagedListLiveData<>(scope3, null, pageConfig, pagingSourceFactory3, mainDispatcher3, ioDispatcher3);

        DefaultScope scope4 = DefaultScope.INSTANCE;
        Executor ioExecutor4 = TaskExecutors.ioExecutor;
        if (ioExecutor4 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor4;
        }
        ExecutorAdapter ioDispatcher4 = new ExecutorAdapter(ioExecutor4);
        SourceFactoryAdapter sourceAdapter4 = new SourceFactoryAdapter(ioDispatcher4, pageSourceTwo);
        DispatchingSourceFactory pagingSourceFactory4 = new DispatchingSourceFactory<>(ioDispatcher4, sourceAdapter4);
        Executor mainExecutor4 = TaskExecutors.mainExecutor;
        if (mainExecutor4 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor4;
        }
        ExecutorAdapter mainDispatcher4 = new ExecutorAdapter(mainExecutor4);
        // moviesByGenre is backed by pageSourceTwo. The number in a factory's name does not follow
        // the order of the fields.
        moviesByGenre = new PagedListLiveData<>(scope4, null, pageConfig, pagingSourceFactory4, mainDispatcher4, ioDispatcher4);

        DefaultScope scope5 = DefaultScope.INSTANCE;
        Executor ioExecutor5 = TaskExecutors.ioExecutor;
        if (ioExecutor5 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor5;
        }
        ExecutorAdapter ioDispatcher5 = new ExecutorAdapter(ioExecutor5);
        SourceFactoryAdapter sourceAdapter5 = new SourceFactoryAdapter(ioDispatcher5, pageSourceFive);
        DispatchingSourceFactory pagingSourceFactory5 = new DispatchingSourceFactory<>(ioDispatcher5, sourceAdapter5);
        Executor mainExecutor5 = TaskExecutors.mainExecutor;
        if (mainExecutor5 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor5;
        }
        ExecutorAdapter mainDispatcher5 = new ExecutorAdapter(mainExecutor5);
        recommendedMedia = new PagedListLiveData<>(scope5, null, pageConfig, pagingSourceFactory5, mainDispatcher5, ioDispatcher5);

        DefaultScope scope6 = DefaultScope.INSTANCE;
        Executor ioExecutor6 = TaskExecutors.ioExecutor;
        if (ioExecutor6 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor6;
        }
        ExecutorAdapter ioDispatcher6 = new ExecutorAdapter(ioExecutor6);
        SourceFactoryAdapter sourceAdapter6 = new SourceFactoryAdapter(ioDispatcher6, pageSourceFour);
        DispatchingSourceFactory pagingSourceFactory6 = new DispatchingSourceFactory<>(ioDispatcher6, sourceAdapter6);
        Executor mainExecutor6 = TaskExecutors.mainExecutor;
        if (mainExecutor6 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor6;
        }
        ExecutorAdapter mainDispatcher6 = new ExecutorAdapter(mainExecutor6);
        // trendingMovies is backed by pageSourceFour.
        trendingMovies = new PagedListLiveData<>(scope6, null, pageConfig, pagingSourceFactory6, mainDispatcher6, ioDispatcher6);

        DefaultScope scope7 = DefaultScope.INSTANCE;
        Executor ioExecutor7 = TaskExecutors.ioExecutor;
        if (ioExecutor7 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor7;
        }
        ExecutorAdapter ioDispatcher7 = new ExecutorAdapter(ioExecutor7);
        SourceFactoryAdapter sourceAdapter7 = new SourceFactoryAdapter(ioDispatcher7, browseSource);
        DispatchingSourceFactory pagingSourceFactory7 = new DispatchingSourceFactory<>(ioDispatcher7, sourceAdapter7);
        Executor mainExecutor7 = TaskExecutors.mainExecutor;
        if (mainExecutor7 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor7;
        }
        ExecutorAdapter mainDispatcher7 = new ExecutorAdapter(mainExecutor7);
        mostViewedMedia = new PagedListLiveData<>(scope7, null, pageConfig, pagingSourceFactory7, mainDispatcher7, ioDispatcher7);

        DefaultScope scope8 = DefaultScope.INSTANCE;
        Executor ioExecutor8 = TaskExecutors.ioExecutor;
        if (ioExecutor8 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor8;
        }
        ExecutorAdapter ioDispatcher8 = new ExecutorAdapter(ioExecutor8);
        SourceFactoryAdapter sourceAdapter8 = new SourceFactoryAdapter(ioDispatcher8, recentSource);
        DispatchingSourceFactory pagingSourceFactory8 = new DispatchingSourceFactory<>(ioDispatcher8, sourceAdapter8);
        Executor mainExecutor8 = TaskExecutors.mainExecutor;
        if (mainExecutor8 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor8;
        }
        ExecutorAdapter mainDispatcher8 = new ExecutorAdapter(mainExecutor8);
        // popularTvShows reads from recentSource.
        popularTvShows = new PagedListLiveData<>(scope8, null, pageConfig, pagingSourceFactory8, mainDispatcher8, ioDispatcher8);

        DefaultScope scope9 = DefaultScope.INSTANCE;
        Executor ioExecutor9 = TaskExecutors.ioExecutor;
        if (ioExecutor9 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor9;
        }
        ExecutorAdapter ioDispatcher9 = new ExecutorAdapter(ioExecutor9);
        SourceFactoryAdapter sourceAdapter9 = new SourceFactoryAdapter(ioDispatcher9, pageSource);
        DispatchingSourceFactory pagingSourceFactory9 = new DispatchingSourceFactory<>(ioDispatcher9, sourceAdapter9);
        Executor mainExecutor9 = TaskExecutors.mainExecutor;
        if (mainExecutor9 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor9;
        }
        ExecutorAdapter mainDispatcher9 = new ExecutorAdapter(mainExecutor9);
        // trendingTvShows reads from pageSource.
        trendingTvShows = new PagedListLiveData<>(scope9, null, pageConfig, pagingSourceFactory9, mainDispatcher9, ioDispatcher9);

        DefaultScope scope10 = DefaultScope.INSTANCE;
        Executor ioExecutor10 = TaskExecutors.ioExecutor;
        if (ioExecutor10 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor10;
        }
        ExecutorAdapter ioDispatcher10 = new ExecutorAdapter(ioExecutor10);
        SourceFactoryAdapter sourceAdapter10 = new SourceFactoryAdapter(ioDispatcher10, topSource);
        DispatchingSourceFactory pagingSourceFactory10 = new DispatchingSourceFactory<>(ioDispatcher10, sourceAdapter10);
        Executor mainExecutor10 = TaskExecutors.mainExecutor;
        if (mainExecutor10 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor10;
        }
        ExecutorAdapter mainDispatcher10 = new ExecutorAdapter(mainExecutor10);
        // upcomingMovies reads from topSource.
        upcomingMovies = new PagedListLiveData<>(scope10, null, pageConfig, pagingSourceFactory10, mainDispatcher10, ioDispatcher10);

        DefaultScope scope11 = DefaultScope.INSTANCE;
        Executor ioExecutor11 = TaskExecutors.ioExecutor;
        if (ioExecutor11 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor11;
        }
        ExecutorAdapter ioDispatcher11 = new ExecutorAdapter(ioExecutor11);
        SourceFactoryAdapter sourceAdapter11 = new SourceFactoryAdapter(ioDispatcher11, searchSource);
        DispatchingSourceFactory pagingSourceFactory11 = new DispatchingSourceFactory<>(ioDispatcher11, sourceAdapter11);
        Executor mainExecutor11 = TaskExecutors.mainExecutor;
        if (mainExecutor11 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor11;
        }
        ExecutorAdapter mainDispatcher11 = new ExecutorAdapter(mainExecutor11);
        // tvShowsByGenre reads from searchSource, which receives only settings and session and
        // takes nothing from query.
        tvShowsByGenre = new PagedListLiveData<>(scope11, null, pageConfig, pagingSourceFactory11, mainDispatcher11, ioDispatcher11);

        DefaultScope scope12 = DefaultScope.INSTANCE;
        Executor ioExecutor12 = TaskExecutors.ioExecutor;
        if (ioExecutor12 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor12;
        }
        ExecutorAdapter ioDispatcher12 = new ExecutorAdapter(ioExecutor12);
        // mediaSourceOne also backs the first block, so one factory instance feeds two separate
        // paged lists.
        SourceFactoryAdapter sourceAdapter12 = new SourceFactoryAdapter(ioDispatcher12, mediaSourceOne);
        DispatchingSourceFactory pagingSourceFactory12 = new DispatchingSourceFactory<>(ioDispatcher12, sourceAdapter12);
        Executor mainExecutor12 = TaskExecutors.mainExecutor;
        if (mainExecutor12 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor12;
        }
        ExecutorAdapter mainDispatcher12 = new ExecutorAdapter(mainExecutor12);
        new PagedListLiveData<>(scope12, null, pageConfig, pagingSourceFactory12, mainDispatcher12, ioDispatcher12);

        DefaultScope scope13 = DefaultScope.INSTANCE;
        Executor ioExecutor13 = TaskExecutors.ioExecutor;
        if (ioExecutor13 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor13;
        }
        ExecutorAdapter ioDispatcher13 = new ExecutorAdapter(ioExecutor13);
        SourceFactoryAdapter sourceAdapter13 = new SourceFactoryAdapter(ioDispatcher13, mediaSourceTwo);
        DispatchingSourceFactory pagingSourceFactory13 = new DispatchingSourceFactory<>(ioDispatcher13, sourceAdapter13);
        Executor mainExecutor13 = TaskExecutors.mainExecutor;
        if (mainExecutor13 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor13;
        }
        ExecutorAdapter mainDispatcher13 = new ExecutorAdapter(mainExecutor13);
        // From here on, the lists use mediaConfig and the MediaSource factories rather than the
        // MediaPageSource ones.
        airingTodayTvShows = new PagedListLiveData<>(scope13, null, mediaConfig, pagingSourceFactory13, mainDispatcher13, ioDispatcher13);

        DefaultScope scope14 = DefaultScope.INSTANCE;
        Executor ioExecutor14 = TaskExecutors.ioExecutor;
        if (ioExecutor14 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor14;
        }
        ExecutorAdapter ioDispatcher14 = new ExecutorAdapter(ioExecutor14);
        SourceFactoryAdapter sourceAdapter14 = new SourceFactoryAdapter(ioDispatcher14, mediaSourceThree);
        DispatchingSourceFactory pagingSourceFactory14 = new DispatchingSourceFactory<>(ioDispatcher14, sourceAdapter14);
        Executor mainExecutor14 = TaskExecutors.mainExecutor;
        if (mainExecutor14 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor14;
        }
        ExecutorAdapter mainDispatcher14 = new ExecutorAdapter(mainExecutor14);
        nowPlayingMovies = new PagedListLiveData<>(scope14, null, mediaConfig, pagingSourceFactory14, mainDispatcher14, ioDispatcher14);

        DefaultScope scope15 = DefaultScope.INSTANCE;
        Executor ioExecutor15 = TaskExecutors.ioExecutor;
        if (ioExecutor15 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor15;
        }
        ExecutorAdapter ioDispatcher15 = new ExecutorAdapter(ioExecutor15);
        SourceFactoryAdapter sourceAdapter15 = new SourceFactoryAdapter(ioDispatcher15, mediaSourceFour);
        DispatchingSourceFactory pagingSourceFactory15 = new DispatchingSourceFactory<>(ioDispatcher15, sourceAdapter15);
        Executor mainExecutor15 = TaskExecutors.mainExecutor;
        if (mainExecutor15 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor15;
        }
        ExecutorAdapter mainDispatcher15 = new ExecutorAdapter(mainExecutor15);
        topRatedMovies = new PagedListLiveData<>(scope15, null, mediaConfig, pagingSourceFactory15, mainDispatcher15, ioDispatcher15);

        DefaultScope scope16 = DefaultScope.INSTANCE;
        Executor ioExecutor16 = TaskExecutors.ioExecutor;
        if (ioExecutor16 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor16;
        }
        ExecutorAdapter ioDispatcher16 = new ExecutorAdapter(ioExecutor16);
        SourceFactoryAdapter sourceAdapter16 = new SourceFactoryAdapter(ioDispatcher16, mediaSourceFive);
        DispatchingSourceFactory pagingSourceFactory16 = new DispatchingSourceFactory<>(ioDispatcher16, sourceAdapter16);
        Executor mainExecutor16 = TaskExecutors.mainExecutor;
        if (mainExecutor16 instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) mainExecutor16;
        }
        ExecutorAdapter mainDispatcher16 = new ExecutorAdapter(mainExecutor16);
        onTheAirTvShows = new PagedListLiveData<>(scope16, null, mediaConfig, pagingSourceFactory16, mainDispatcher16, ioDispatcher16);
    }

    /**
     * Each call builds a fresh mapper bound to this ViewModel over query. Callers should hold on
     * to the returned value rather than calling again for each observer.
     */
    public LiveData<CastersPage<Media>> getSearchResults() {
        return Transformations.switchMap(this.query, new PlayerDataSourceMapper(this, 1));
    }

    /**
     * Requests genres on the io scheduler. The success handler is given the genres LiveData and
     * the error handler is given this ViewModel. Each call adds another subscription to
     * disposables, so repeated calls can leave several requests in flight.
     */
    public void loadGenres() {
        this.disposables.add(android.support.v4.media.b_2.c(this.repository.getGenres().subscribeOn(AppSchedulers.io)).subscribe(new BrowserContextMenuDialog(this.genres, 0), new BackgroundTaskDispatcher(this, 7)));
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

    /**
     * super.onCleared runs first, then the subscriptions collected from loadGenres are cleared.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }
}
