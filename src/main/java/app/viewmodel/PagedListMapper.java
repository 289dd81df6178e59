package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

import app.media.feed.HomeMediaSourceFactory;
import app.media.paging.GenreMediaSourceFactory;
import coroutines.CoroutineDispatchers;
import coroutines.ExecutorAdapter;
import coroutines.ExecutorWrapper;
import executors.AppExecutors;
import functional.Function;
import paging.ConfigurableExecutor;
import paging.DataSource;
import paging.PageLoader;
import paging.PagedList;
import paging.Paging;
import storage.ConfigPrefs;

/**
 * Maps a source id to a PagedList. Kind 0 expects a MediaDetailViewModel target and the default a
 * HomeViewModel, so a wrong pairing fails on the cast.
 */
public final class PagedListMapper implements Function {
  public final Object target;

  public final int kind;

  public PagedListMapper(ViewModel viewModel, int kind) {
    this.kind = kind;
    this.target = viewModel;
  }

  @Override
  public final Object apply(Object p0) {
    switch (this.kind) {
      case 0:
        MediaDetailViewModel viewModel = (MediaDetailViewModel) this.target;
        String sourceId = (String) p0;

        ConfigPrefs configPrefs = viewModel.repository.configPrefs;
        GenreMediaSourceFactory factory = new GenreMediaSourceFactory(sourceId, configPrefs);
        Paging.Config config = viewModel.pagingConfig;
        CoroutineDispatchers dispatchers = CoroutineDispatchers.INSTANCE;
        Executor ioExecutor = AppExecutors.diskIO;
        if (ioExecutor instanceof ExecutorWrapper) {
          // the cast result is not used
          ExecutorWrapper wrapper = (ExecutorWrapper) ioExecutor;
        }
        // Page loads run on the disk IO executor; the same adapter is also passed as the last
        // PagedList argument.
        ExecutorAdapter adapter = new ExecutorAdapter(ioExecutor);
        ConfigurableExecutor executor = new ConfigurableExecutor(adapter, (DataSource.Factory) factory);
        PageLoader loader = new PageLoader<>(adapter, executor);
        Executor mainExecutor = AppExecutors.mainThread;
        if (mainExecutor instanceof ExecutorWrapper) {
          ExecutorWrapper mainWrapper = (ExecutorWrapper) mainExecutor;
        }
        // Loaded pages are handed over through the main-thread executor.
        ExecutorAdapter mainAdapter = new ExecutorAdapter(mainExecutor);

        // A new source factory and PagedList are built on every apply, so each new id starts
        // paging from the beginning.
        return new PagedList<>(dispatchers, null, config, loader, mainAdapter, adapter);

      // Mirrors case 0, but uses HomeMediaSourceFactory and HomeViewModel's pagingConfig.
      default: HomeViewModel homeViewModel = (HomeViewModel) this.target;
        String sourceId2 = (String) p0;

        ConfigPrefs configPrefs2 = homeViewModel.repository.configPrefs;
        HomeMediaSourceFactory factory2 = new HomeMediaSourceFactory(sourceId2, configPrefs2);
        Paging.Config config2 = homeViewModel.pagingConfig;
        CoroutineDispatchers dispatchers2 = CoroutineDispatchers.INSTANCE;
        Executor ioExecutor2 = AppExecutors.diskIO;
        if (ioExecutor2 instanceof ExecutorWrapper) {
          ExecutorWrapper wrapper2 = (ExecutorWrapper) ioExecutor2;
        }
        ExecutorAdapter adapter2 = new ExecutorAdapter(ioExecutor2);
        ConfigurableExecutor executor2 = new ConfigurableExecutor(adapter2, (DataSource.Factory) factory2);
        PageLoader loader2 = new PageLoader<>(adapter2, executor2);
        Executor mainExecutor2 = AppExecutors.mainThread;
        if (mainExecutor2 instanceof ExecutorWrapper) {
          ExecutorWrapper mainWrapper2 = (ExecutorWrapper) mainExecutor2;
        }
        ExecutorAdapter mainAdapter2 = new ExecutorAdapter(mainExecutor2);

        return new PagedList<>(dispatchers2, null, config2, loader2, mainAdapter2, adapter2);
    }
  }
}
