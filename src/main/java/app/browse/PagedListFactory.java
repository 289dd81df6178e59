/*
 * Maps a query string to a LiveData of paged results, for use as the function of a switchMap. The
 * kind fixed at construction decides the source. Kind 0 reads a NetworkAdapter and builds a
 * SearchDataSource; any other kind reads a HomeViewModel and builds a GenreDataSourceFactory. Both
 * use the repository's config prefs and the source's paging config.
 */
package app.browse;

import java.util.concurrent.Executor;

import app.viewmodel.HomeViewModel;

import androidx.arch.core.util.Function;



import pagingsources.GenreDataSourceFactory;

import androidx.paging.PagedList;

import search.SearchDataSource;

import storage.ConfigPrefs;

public final class PagedListFactory implements Function, kotlin.jvm.functions.Function1 {

    /** Transformations.switchMap takes a Kotlin function: it runs apply. */
    @Override
    public Object invoke(Object obj) {
        return apply(obj);
    }


    public final int kind;
    /**
     * A NetworkAdapter for kind 0 and a HomeViewModel for any other kind; apply casts it to match.
     */
    public final Object source;


    public PagedListFactory(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    // Builds a live paged list for the given query, fetching on the IO executor and notifying on the main one
    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0:
                NetworkAdapter networksAdapter = (NetworkAdapter) source;
                // The query is passed unchanged to the data source, with no check for null or
                // empty.
                String str = (String) obj;

                ConfigPrefs sessionStore = networksAdapter.mediaRepository.configPrefs;

                SearchDataSource dataSourceFactory = new SearchDataSource(str,sessionStore);

                PagedList.Config pagedListConfig = networksAdapter.layoutConfig;



















                // Each call builds a new LiveData; inside switchMap, the previous one is dropped
                // when the input value changes.
                return new androidx.paging.LivePagedListBuilder<>(dataSourceFactory, pagedListConfig).build();


            default:
                HomeViewModel homeViewModel = (HomeViewModel) source;
                String query = (String) obj;


                // Same construction as kind 0, but the repository, config and data source factory
                // come from the HomeViewModel.
                ConfigPrefs repository = homeViewModel.repository.configPrefs;

                GenreDataSourceFactory factory = new GenreDataSourceFactory(query,repository);

                PagedList.Config pagedListConfig2 = homeViewModel.pagingConfig;























                return new androidx.paging.LivePagedListBuilder<>(factory, pagedListConfig2).build();
        }
    }


}
