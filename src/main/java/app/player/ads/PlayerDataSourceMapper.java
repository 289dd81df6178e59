package app.player.ads;

import app.paging.MediaDataSourceFactory;
import app.viewmodel.DetailsViewModel;
import app.viewmodel.HomeViewModel;
import checks.ArgumentChecks;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import datasource.HomeDataSourceFactory;
import datasource.PlayerMediaDataSourceFactory;
import dispatch.CoroutineDispatchers;
import dispatch.ExecutorAdapter;
import dispatch.ExecutorWrapper;
import executors.AppExecutors;
import pagination.CastersPage;
import pagination.ConfigurableExecutor;
import pagination.PageLoader;
import pagination.PagedListLiveData;
import transform.MappingFunction;

import java.util.concurrent.Executor;

/**
 * Maps a query string to paged LiveData. Kind 0 uses the player's media source, 1 the home feed,
 * and any other kind the details view model. All three build the same pipeline, differing only in
 * factory and paging config.
 */
public final class PlayerDataSourceMapper implements MappingFunction {
    public final int kind;
    public final Object source;

    public PlayerDataSourceMapper(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer easyPlexMainPlayer = (EasyPlexMainPlayer) this.source;
                String str = (String) obj;
                PlayerMediaDataSourceFactory dataSourceFactory = new PlayerMediaDataSourceFactory(str, easyPlexMainPlayer.mediaRepository.apiService);
                CastersPage.PagedListConfig config = easyPlexMainPlayer.pagedListConfig;
                // Throws here if the player's paging config isn't set yet, before any executor is
                // wrapped.
                ArgumentChecks.checkNotNull(config, "config");
                CoroutineDispatchers coroutineDispatchers = CoroutineDispatchers.INSTANCE;
                Executor executor = AppExecutors.background;
                if (executor instanceof ExecutorWrapper) {
                    ExecutorWrapper executorWrapper = (ExecutorWrapper) executor;
                }
                // One background adapter is shared by the configurable executor, the page loader
                // and the LiveData, so all loading runs on AppExecutors.background.
                ExecutorAdapter executorAdapter = new ExecutorAdapter(executor);
                ConfigurableExecutor executor2 = new ConfigurableExecutor(executorAdapter, dataSourceFactory);
                PageLoader fetcher = new PageLoader(executorAdapter, executor2);
                Executor mainThreadExecutor = AppExecutors.mainThread;
                if (mainThreadExecutor instanceof ExecutorWrapper) {
                    ExecutorWrapper mainThreadWrapper = (ExecutorWrapper) mainThreadExecutor;
                }
                // The main-thread executor gets its own adapter and is passed alongside the
                // background one.
                ExecutorAdapter mainThreadExecutor2 = new ExecutorAdapter(mainThreadExecutor);
                return new PagedListLiveData<>(coroutineDispatchers, null, config, fetcher, mainThreadExecutor2, executorAdapter);
            case 1:
                HomeViewModel homeViewModel = (HomeViewModel) this.source;
                String str2 = (String) obj;
                // The home factory receives only the query and the API service.
                HomeDataSourceFactory dataSourceFactory2 = new HomeDataSourceFactory(str2, homeViewModel.repository.apiService);
                // Uses the home view model's prefetch config, not the player's.
                CastersPage.PagedListConfig config2 = homeViewModel.prefetchPagingConfig;
                // Throws if the home view model's prefetch config is unset.
                ArgumentChecks.checkNotNull(config2, "config");
                CoroutineDispatchers coroutineDispatchers2 = CoroutineDispatchers.INSTANCE;
                Executor executor3 = AppExecutors.background;
                if (executor3 instanceof ExecutorWrapper) {
                    ExecutorWrapper executorWrapper2 = (ExecutorWrapper) executor3;
                }
                ExecutorAdapter executorAdapter2 = new ExecutorAdapter(executor3);
                ConfigurableExecutor executor4 = new ConfigurableExecutor(executorAdapter2, dataSourceFactory2);
                PageLoader fetcher2 = new PageLoader(executorAdapter2, executor4);
                Executor mainThreadExecutor3 = AppExecutors.mainThread;
                if (mainThreadExecutor3 instanceof ExecutorWrapper) {
                    ExecutorWrapper mainThreadWrapper2 = (ExecutorWrapper) mainThreadExecutor3;
                }
                ExecutorAdapter mainThreadExecutor4 = new ExecutorAdapter(mainThreadExecutor3);
                return new PagedListLiveData<>(coroutineDispatchers2, null, config2, fetcher2, mainThreadExecutor4, executorAdapter2);
            default:
                DetailsViewModel detailsViewModel = (DetailsViewModel) this.source;
                String str3 = (String) obj;
                // The details factory also receives the view model's query LiveData.
                MediaDataSourceFactory mediaDataSourceFactory = new MediaDataSourceFactory(str3, detailsViewModel.mediaRepository.apiService, detailsViewModel.queryLiveData);
                CastersPage.PagedListConfig config3 = detailsViewModel.pagedListConfig;
                // Throws if the details view model's paging config is unset.
                ArgumentChecks.checkNotNull(config3, "config");
                CoroutineDispatchers coroutineDispatchers3 = CoroutineDispatchers.INSTANCE;
                Executor executor5 = AppExecutors.background;
                if (executor5 instanceof ExecutorWrapper) {
                    ExecutorWrapper executorWrapper3 = (ExecutorWrapper) executor5;
                }
                // Same sharing as above: one background adapter for executor, loader and LiveData.
                ExecutorAdapter executorAdapter3 = new ExecutorAdapter(executor5);
                ConfigurableExecutor executor6 = new ConfigurableExecutor(executorAdapter3, mediaDataSourceFactory);
                PageLoader fetcher3 = new PageLoader(executorAdapter3, executor6);
                Executor mainThreadExecutor5 = AppExecutors.mainThread;
                if (mainThreadExecutor5 instanceof ExecutorWrapper) {
                    ExecutorWrapper mainThreadWrapper3 = (ExecutorWrapper) mainThreadExecutor5;
                }
                ExecutorAdapter mainThreadExecutor6 = new ExecutorAdapter(mainThreadExecutor5);
                return new PagedListLiveData<>(coroutineDispatchers3, null, config3, fetcher3, mainThreadExecutor6, executorAdapter3);
        }
    }
}
