/*
 * Maps each query string from GenresViewModel2's queryLiveData to a new LiveData of paged lists
 * backed by GenreDataSourceFactory, using the view model's configPrefs and pagingConfig.
 */
package app.viewmodel;

import java.util.concurrent.Executor;

import androidx.arch.core.util.Function;
import androidx.paging.PagedList;
import pagingsources.GenreDataSourceFactory;
import storage.ConfigPrefs;

// Maps a query string to paged LiveData for the genres screen
public final class SearchQueryMapper implements Function, kotlin.jvm.functions.Function1 {

    /** Transformations.switchMap takes a Kotlin function: it runs apply. */
    @Override
    public Object invoke(Object obj) {
        // Delegating to apply lets one instance serve as both the Kotlin and the androidx function
        // type.
        return apply(obj);
    }
    public final GenresViewModel2 viewModel;

    public SearchQueryMapper(GenresViewModel2 genresViewModel2) {
        this.viewModel = genresViewModel2;
    }

    @Override
    public final Object apply(Object obj) {
        GenresViewModel2 genresViewModel2 = this.viewModel;
        String query = (String) obj;
        ConfigPrefs configPrefs = genresViewModel2.repository.configPrefs;
        GenreDataSourceFactory dataSourceFactory = new GenreDataSourceFactory(query, configPrefs);
        PagedList.Config pagingConfig = genresViewModel2.pagingConfig;
        // A new builder per query means each query starts from its own initial load of
        // pagingConfig's size.
        return new androidx.paging.LivePagedListBuilder<>(dataSourceFactory, pagingConfig).build();
    }
}
