package app.adapters;

import coroutines.CoroutineDispatchers;
import coroutines.ExecutorAdapter;
import coroutines.ExecutorWrapper;

import executors.AppExecutors;

import java.util.concurrent.Executor;

import mapping.Mapper;

import paging.CastersPage;
import paging.DataSourceAdapter;
import paging.PageLoader;
import paging.PagedList;
import paging.PagingConfig;

import search.SearchDataSource;

import storage.ConfigPrefs;

    /**
     * Turns a search query string into a fresh PagedList. Each call builds a new SearchDataSource,
     * so a new query never reuses an earlier list.
     */
    public final class RequestMapper implements Mapper {
      public final NetworkCategoryAdapter adapter;

      @Override
      public final Object apply(final Object object) {
        final NetworkCategoryAdapter owner = adapter;
        final String query = (String) object;
        final ConfigPrefs prefs = owner.viewModel.configPrefs;
        SearchDataSource dataSource = new SearchDataSource(query, prefs);
        // Shares the adapter's single config, so every search list pages the same way.
        CastersPage.PagedListConfig pagedListConfig = owner.config;
        final CoroutineDispatchers coroutineDispatchers = CoroutineDispatchers.INSTANCE;
        Executor e = AppExecutors.ioExecutor;
        if (e instanceof ExecutorWrapper) {
          ExecutorWrapper executorWrapper = (ExecutorWrapper)e;
        }
        // The same io-backed adapter feeds both the data source adapter and the page loader.
        ExecutorAdapter pagingAdapter = new ExecutorAdapter(e);
        DataSourceAdapter dataSourceAdapter = new DataSourceAdapter(pagingAdapter, (PagingConfig.DataSourceBuilder) dataSource);
        PageLoader pageLoader = new PageLoader<>(pagingAdapter, dataSourceAdapter);
        Executor e2 = AppExecutors.mainExecutor;
        if (e2 instanceof ExecutorWrapper) {
          ExecutorWrapper e2Wrapper = (ExecutorWrapper)e2;
        }
        // Built on mainExecutor, separate from the io adapter used for loading.
        ExecutorAdapter notifyAdapter = new ExecutorAdapter(e2);
        PagedList pagedList = new PagedList<>(coroutineDispatchers, null, pagedListConfig, pageLoader, notifyAdapter, pagingAdapter);
        return pagedList;
      }

      public RequestMapper(NetworkCategoryAdapter networkCategoryAdapter) {
        this.adapter = networkCategoryAdapter;
      }
}
