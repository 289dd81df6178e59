package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

import arch.Function;
import coroutines.CoroutineDispatchers;
import coroutines.ExecutorAdapter;
import coroutines.ExecutorWrapper;
import executors.AppExecutors;
import pagingsources.HomeDataSourceFactory;
import paging.CastersPage;
import paging.DispatchingSourceFactory;
import paging.PageSource;
import paging.PagedLiveData;
import paging.SourceFactoryAdapter;
import search.SearchDataSource;
import storage.ConfigPrefs;

// Maps a query string to paged LiveData; the kind selects the view model and data source
public final class RequestMapper implements Function {
    /**
     * 0 expects a HomeViewModel, and every other value expects a GenresViewModel. The constructor
     * takes any ViewModel, so a mismatch only fails at the cast in apply.
     */
    public final int kind;
    public final Object viewModel;

    public RequestMapper(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        // Both branches build the same pipeline and differ only in view model and data source. A
        // change to executors or config belongs in both, and in SearchQueryMapper.
        switch (this.kind) {
            case 0: {
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                // obj must be a String, or the cast throws ClassCastException.
                String query = (String) obj;
                ConfigPrefs configPrefs = homeViewModel.repository.configPrefs;
                // A new factory per query; none is reused across calls.
                HomeDataSourceFactory dataSourceFactory = new HomeDataSourceFactory(query, configPrefs);
                CastersPage.PagedListConfig pagingConfig = homeViewModel.pagingConfig;
                CoroutineDispatchers scope = CoroutineDispatchers.MAIN;
                Executor fetchExecutor = AppExecutors.diskIO;
                if (fetchExecutor instanceof ExecutorWrapper) {
                    ExecutorWrapper wrapper = (ExecutorWrapper) fetchExecutor;
                }
                ExecutorAdapter fetchDispatcher = new ExecutorAdapter(fetchExecutor);
                SourceFactoryAdapter sourceFactory = new SourceFactoryAdapter(fetchDispatcher, (PageSource.Factory) dataSourceFactory);
                DispatchingSourceFactory dispatchingFactory = new DispatchingSourceFactory<>(fetchDispatcher, sourceFactory);
                Executor notifyExecutor = AppExecutors.mainThread;
                if (notifyExecutor instanceof ExecutorWrapper) {
                    ExecutorWrapper wrapper = (ExecutorWrapper) notifyExecutor;
                }
                ExecutorAdapter notifyDispatcher = new ExecutorAdapter(notifyExecutor);
                return new PagedLiveData<>(scope, null, pagingConfig, dispatchingFactory, notifyDispatcher, fetchDispatcher);
            }
            default: {
                GenresViewModel genresViewModel = (GenresViewModel) this.viewModel;
                String query = (String) obj;
                ConfigPrefs configPrefs = genresViewModel.repository.configPrefs;
                // SearchDataSource must also be a PageSource.Factory, or the cast below throws
                // ClassCastException.
                SearchDataSource searchDataSource = new SearchDataSource(query, configPrefs);
                CastersPage.PagedListConfig pagingConfig = genresViewModel.pagingConfig;
                CoroutineDispatchers scope = CoroutineDispatchers.MAIN;
                Executor fetchExecutor = AppExecutors.diskIO;
                if (fetchExecutor instanceof ExecutorWrapper) {
                    ExecutorWrapper wrapper = (ExecutorWrapper) fetchExecutor;
                }
                ExecutorAdapter fetchDispatcher = new ExecutorAdapter(fetchExecutor);
                SourceFactoryAdapter sourceFactory = new SourceFactoryAdapter(fetchDispatcher, (PageSource.Factory) searchDataSource);
                DispatchingSourceFactory dispatchingFactory = new DispatchingSourceFactory<>(fetchDispatcher, sourceFactory);
                Executor notifyExecutor = AppExecutors.mainThread;
                if (notifyExecutor instanceof ExecutorWrapper) {
                    ExecutorWrapper wrapper = (ExecutorWrapper) notifyExecutor;
                }
                ExecutorAdapter notifyDispatcher = new ExecutorAdapter(notifyExecutor);
                return new PagedLiveData<>(scope, null, pagingConfig, dispatchingFactory, notifyDispatcher, fetchDispatcher);
            }
        }
    }
}
