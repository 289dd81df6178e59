package app.adapters;



import java.util.concurrent.Executor;

import androidx.arch.core.util.Function;

import androidx.paging.PagedList;

import search.SearchDataSource;

import storage.ConfigPrefs;

    /**
     * Turns a search query string into a fresh PagedList. Each call builds a new SearchDataSource,
     * so a new query never reuses an earlier list.
     */
    public final class RequestMapper implements Function, kotlin.jvm.functions.Function1 {

      /** Transformations.switchMap takes a Kotlin function: it runs apply. */
      @Override
      public Object invoke(Object obj) {
        return apply(obj);
      }

      public final NetworkCategoryAdapter adapter;

      @Override
      public final Object apply(final Object object) {
        final NetworkCategoryAdapter owner = adapter;
        final String query = (String) object;
        final ConfigPrefs prefs = owner.viewModel.configPrefs;
        SearchDataSource dataSource = new SearchDataSource(query, prefs);
        // Shares the adapter's single config, so every search list pages the same way.
        PagedList.Config pagedListConfig = owner.config;
        // The same io-backed adapter feeds both the data source adapter and the page loader.
        // Built on mainExecutor, separate from the io adapter used for loading.
        androidx.lifecycle.LiveData pagedList = new androidx.paging.LivePagedListBuilder<>(dataSource, pagedListConfig).build();
        return pagedList;
      }

      public RequestMapper(NetworkCategoryAdapter networkCategoryAdapter) {
        this.adapter = networkCategoryAdapter;
      }
}
