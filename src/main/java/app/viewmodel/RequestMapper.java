/*
 * Function object for Transformations.switchMap: given a query string, it builds a LiveData of
 * paged lists for one of two view models. Kind 0 pairs HomeViewModel with HomeDataSourceFactory,
 * and any other kind pairs GenresViewModel with SearchDataSource. Both branches take configPrefs
 * from the view model's repository and use the view model's pagingConfig.
 */
package app.viewmodel;

import androidx.lifecycle.ViewModel;

import java.util.concurrent.Executor;

import androidx.arch.core.util.Function;
import pagingsources.HomeDataSourceFactory;
import androidx.paging.PagedList;
import search.SearchDataSource;
import storage.ConfigPrefs;

// Maps a query string to paged LiveData; the kind selects the view model and data source
public final class RequestMapper implements Function, kotlin.jvm.functions.Function1 {

    /** Transformations.switchMap takes a Kotlin function: it runs apply. */
    @Override
    public Object invoke(Object obj) {
        // switchMap may call this Kotlin form or apply; both give the same result.
        return apply(obj);
    }
    /**
     * 0 selects the home branch, and every other value selects the genres branch. The constructor
     * does not check it against the view model's type, so a mismatch fails with ClassCastException
     * in apply.
     */
    public final int kind;
    public final Object viewModel;

    public RequestMapper(ViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0: {
                HomeViewModel homeViewModel = (HomeViewModel) this.viewModel;
                // The cast assumes the switchMap source holds strings; a null query passes on
                // unchanged.
                String query = (String) obj;
                ConfigPrefs configPrefs = homeViewModel.repository.configPrefs;
                HomeDataSourceFactory dataSourceFactory = new HomeDataSourceFactory(query, configPrefs);
                PagedList.Config pagingConfig = homeViewModel.pagingConfig;
                // Each query gets a new LiveData, so paging restarts from the initial load, and
                // switchMap stops observing the previous one.
                return new androidx.paging.LivePagedListBuilder<>(dataSourceFactory, pagingConfig).build();
            }
            default: {
                GenresViewModel genresViewModel = (GenresViewModel) this.viewModel;
                String query = (String) obj;
                ConfigPrefs configPrefs = genresViewModel.repository.configPrefs;
                // LivePagedListBuilder takes a DataSource.Factory, so SearchDataSource serves as
                // one here.
                SearchDataSource searchDataSource = new SearchDataSource(query, configPrefs);
                PagedList.Config pagingConfig = genresViewModel.pagingConfig;
                return new androidx.paging.LivePagedListBuilder<>(searchDataSource, pagingConfig).build();
            }
        }
    }
}
