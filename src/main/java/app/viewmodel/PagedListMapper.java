package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

import app.media.feed.HomeMediaSourceFactory;
import app.media.paging.GenreMediaSourceFactory;
import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.PagedList;
import storage.ConfigPrefs;

/**
 * Maps a source id to a PagedList. Kind 0 expects a MediaDetailViewModel target and the default a
 * HomeViewModel, so a wrong pairing fails on the cast.
 */
public final class PagedListMapper implements Function, kotlin.jvm.functions.Function1 {

    /** Transformations.switchMap takes a Kotlin function: it runs apply. */
    @Override
    public Object invoke(Object obj) {
        return apply(obj);
    }
  public final Object target;

  public final int kind;

  public PagedListMapper(ViewModel viewModel, int kind) {
    this.kind = kind;
    this.target = viewModel;
  }

  @Override
  public final Object apply(Object id) {
    switch (this.kind) {
      case 0:
        MediaDetailViewModel viewModel = (MediaDetailViewModel) this.target;
        String sourceId = (String) id;

        ConfigPrefs configPrefs = viewModel.repository.configPrefs;
        GenreMediaSourceFactory factory = new GenreMediaSourceFactory(sourceId, configPrefs);
        PagedList.Config config = viewModel.pagingConfig;
        // Page loads run on the disk IO executor; the same adapter is also passed as the last
        // PagedList argument.
        // Loaded pages are handed over through the main-thread executor.

        // A new source factory and PagedList are built on every apply, so each new id starts
        // paging from the beginning.
        return new androidx.paging.LivePagedListBuilder<>(factory, config).build();

      // Mirrors case 0, but uses HomeMediaSourceFactory and HomeViewModel's pagingConfig.
      default: HomeViewModel homeViewModel = (HomeViewModel) this.target;
        String sourceId2 = (String) id;

        ConfigPrefs configPrefs2 = homeViewModel.repository.configPrefs;
        HomeMediaSourceFactory factory2 = new HomeMediaSourceFactory(sourceId2, configPrefs2);
        PagedList.Config config2 = homeViewModel.pagingConfig;

        return new androidx.paging.LivePagedListBuilder<>(factory2, config2).build();
    }
  }
}
