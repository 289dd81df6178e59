package app.viewmodel;

import java.util.concurrent.Executor;

import arch.Function;
import coroutines.CoroutineDispatchers;
import coroutines.ExecutorAdapter;
import coroutines.ExecutorWrapper;
import executors.AppExecutors;
import paging.CastersPage;
import paging.DispatchingSourceFactory;
import paging.PageSource;
import paging.PagedLiveData;
import paging.SourceFactoryAdapter;
import pagingsources.GenreDataSourceFactory;
import storage.ConfigPrefs;

// Maps a query string to paged LiveData for the genres screen
public final class SearchQueryMapper implements Function {
    public final GenresViewModel2 viewModel;

    public SearchQueryMapper(GenresViewModel2 genresViewModel2) {
        this.viewModel = genresViewModel2;
    }

    @Override
    public final Object apply(Object obj) {
        // Each query gets a fresh data source factory and PagedLiveData, and nothing carries over
        // between calls. obj must be a String or the cast throws.
        GenresViewModel2 genresViewModel2 = this.viewModel;
        String query = (String) obj;
        ConfigPrefs configPrefs = genresViewModel2.repository.configPrefs;
        GenreDataSourceFactory dataSourceFactory = new GenreDataSourceFactory(query, configPrefs);
        // Taken from the view model, so paging for every query follows
        // GenresViewModel2.pagingConfig.
        CastersPage.PagedListConfig pagingConfig = genresViewModel2.pagingConfig;
        CoroutineDispatchers scope = CoroutineDispatchers.MAIN;
        Executor fetchExecutor = AppExecutors.diskIO;
        if (fetchExecutor instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) fetchExecutor;
        }
        ExecutorAdapter fetchDispatcher = new ExecutorAdapter(fetchExecutor);
        // One fetchDispatcher, built over AppExecutors.diskIO, feeds the adapter, the dispatching
        // factory and PagedLiveData alike. notifyDispatcher uses AppExecutors.mainThread.
        SourceFactoryAdapter sourceFactory = new SourceFactoryAdapter(fetchDispatcher, (PageSource.Factory) dataSourceFactory);
        DispatchingSourceFactory dispatchingFactory = new DispatchingSourceFactory<>(fetchDispatcher, sourceFactory);
        Executor notifyExecutor = AppExecutors.mainThread;
        if (notifyExecutor instanceof ExecutorWrapper) {
            ExecutorWrapper wrapper = (ExecutorWrapper) notifyExecutor;
        }
        ExecutorAdapter notifyDispatcher = new ExecutorAdapter(notifyExecutor);
        return new PagedLiveData<>(scope, null, pagingConfig, dispatchingFactory, notifyDispatcher, fetchDispatcher);
    }
}
