package app.browse;

import java.util.concurrent.Executor;

import app.viewmodel.HomeViewModel;

import arch.Function;

import coroutines.DispatcherExecutor;
import coroutines.ExecutorCoroutineDispatcherImpl;
import coroutines.GlobalScope;

import executor.ArchTaskExecutor;

import genredata.GenreDataSource;

import paging.LegacyPagingSourceFactory;
import paging.LivePagedList;
import paging.PagedList;
import paging.SuspendingPagingSourceFactory;

import searchdata.SearchDataSource;

import storage.ConfigPrefs;

/**
 * Function for a switchMap that turns a query string into a LivePagedList. Kind 0 builds a search
 * source from the networks adapter, and any other kind builds a genre source from HomeViewModel.
 */
public final class PagedListFactory implements Function {


    public final int kind;
    public final Object source;


    public PagedListFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // Builds a live paged list for the given query, fetching on the IO executor and notifying on the main one
    @Override
    public final Object apply(Object obj) {
        // obj must be a String in both branches, and source must match the branch's cast.
        switch (kind) {
            case 0:
                NetworkAdapter networksAdapter = (NetworkAdapter) source;
                String str = (String) obj;

                ConfigPrefs sessionStore = networksAdapter.imageLoader.configPrefs;

                SearchDataSource dataSourceFactory = new SearchDataSource(str,sessionStore);

                PagedList.Config pagedListConfig = networksAdapter.layoutConfig;


                GlobalScope coroutineDispatchers = GlobalScope.INSTANCE;



                Executor executor = ArchTaskExecutor.sIOThreadExecutor;

                if (executor instanceof DispatcherExecutor) {

                }

                // The IO executor, wrapped as a coroutine dispatcher, runs page fetches. It is
                // also passed as the last LivePagedList argument.
                ExecutorCoroutineDispatcherImpl executorAdapter = new ExecutorCoroutineDispatcherImpl(executor);


                LegacyPagingSourceFactory createPagingConfig = new LegacyPagingSourceFactory(executorAdapter, dataSourceFactory);


                SuspendingPagingSourceFactory pageLoadManager = new SuspendingPagingSourceFactory(executorAdapter, createPagingConfig);




                // The main executor is used for delivering results to the UI thread.
                Executor executor2 = ArchTaskExecutor.sMainThreadExecutor;

                if (executor2 instanceof DispatcherExecutor) {

                }

                ExecutorCoroutineDispatcherImpl executorAdapter2 = new ExecutorCoroutineDispatcherImpl(executor2);


                // A null initial key means loading begins at the data source's first page.
                return new LivePagedList(coroutineDispatchers, null, pagedListConfig, pageLoadManager, executorAdapter2, executorAdapter);


            default:
                HomeViewModel homeViewModel = (HomeViewModel) source;
                String str2 = (String) obj;


                ConfigPrefs repository = homeViewModel.repository.configPrefs;

                // The query string is passed unchanged to the genre data source.
                GenreDataSource factory = new GenreDataSource(str2,repository);

                PagedList.Config pagedListConfig2 = homeViewModel.pagingConfig;




                GlobalScope coroutineDispatchers2 = GlobalScope.INSTANCE;



                Executor executor3 = ArchTaskExecutor.sIOThreadExecutor;

                if (executor3 instanceof DispatcherExecutor) {

                }

                ExecutorCoroutineDispatcherImpl executorAdapter3 = new ExecutorCoroutineDispatcherImpl(executor3);


                LegacyPagingSourceFactory createPagingConfig2 = new LegacyPagingSourceFactory(executorAdapter3, factory);



                SuspendingPagingSourceFactory pageLoadManager2 = new SuspendingPagingSourceFactory(executorAdapter3, createPagingConfig2);




                Executor executor4 = ArchTaskExecutor.sMainThreadExecutor;

                if (executor4 instanceof DispatcherExecutor) {

                }

                ExecutorCoroutineDispatcherImpl executorAdapter4 = new ExecutorCoroutineDispatcherImpl(executor4);



                // Same wiring as kind 0: main-thread delivery, IO fetching, and a null initial
                // key.
                return new LivePagedList(coroutineDispatchers2, null, pagedListConfig2, pageLoadManager2, executorAdapter4, executorAdapter3);
        }
    }


}
