package app.player.ads;

import checks.ArgumentChecks;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import datasource.PlayerRelatedDataSourceFactory;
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
 * Builds the same paged pipeline as the player case in PlayerDataSourceMapper, but from the
 * related-media factory.
 */
public final class PlayerMediaMapper implements MappingFunction {
    public final EasyPlexMainPlayer player;

    public PlayerMediaMapper(EasyPlexMainPlayer easyPlexMainPlayer) {
        this.player = easyPlexMainPlayer;
    }

    @Override
    public final Object apply(Object obj) {
        EasyPlexMainPlayer easyPlexMainPlayer = this.player;
        String str = (String) obj;
        PlayerRelatedDataSourceFactory dataSourceFactory = new PlayerRelatedDataSourceFactory(str, easyPlexMainPlayer.mediaRepository.apiService);
        CastersPage.PagedListConfig config = easyPlexMainPlayer.pagedListConfig;
        // Throws if the player's paging config is still unset when the first query arrives.
        ArgumentChecks.checkNotNull(config, "config");
        CoroutineDispatchers coroutineDispatchers = CoroutineDispatchers.INSTANCE;
        Executor executor = AppExecutors.background;
        if (executor instanceof ExecutorWrapper) {
            ExecutorWrapper executorWrapper = (ExecutorWrapper) executor;
        }
        // One background adapter is shared by the configurable executor, the page loader and the
        // LiveData, so fetching stays on AppExecutors.background.
        ExecutorAdapter executorAdapter = new ExecutorAdapter(executor);
        ConfigurableExecutor executor2 = new ConfigurableExecutor(executorAdapter, dataSourceFactory);
        PageLoader fetcher = new PageLoader(executorAdapter, executor2);
        Executor mainThreadExecutor = AppExecutors.mainThread;
        if (mainThreadExecutor instanceof ExecutorWrapper) {
            ExecutorWrapper mainThreadWrapper = (ExecutorWrapper) mainThreadExecutor;
        }
        // The main-thread executor is wrapped separately and passed next to the background
        // adapter.
        ExecutorAdapter mainThreadExecutor2 = new ExecutorAdapter(mainThreadExecutor);
        return new PagedListLiveData<>(coroutineDispatchers, null, config, fetcher, mainThreadExecutor2, executorAdapter);
    }
}
