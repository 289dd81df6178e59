/*
 * A switchMap function: each query string becomes a new paged LiveData built by
 * LivePagedListBuilder over a CastDataSourceFactory, using the view model's repository prefs and
 * paging config.
 */
package app.data;

import androidx.arch.core.util.Function;

import app.paging.CastDataSourceFactory;
import app.viewmodel.SearchViewModel2;

/**
 * Maps the casters query ("allCasters", ...) to its paged cast list (kind 1: the home drawer's
 * casters grid); each query gets a fresh source.
 */
public final class QueryTransform implements Function, kotlin.jvm.functions.Function1 {
    public final SearchViewModel2 viewModel;
    public final int kind;

    public QueryTransform(SearchViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** Transformations.switchMap takes a Kotlin function: it runs apply. */
    @Override
    public Object invoke(Object obj) {
        // Both interfaces end in the same apply, so either caller gets an identical result.
        return apply(obj);
    }

    @Override
    public Object apply(Object obj) {
        // A non-String input throws ClassCastException.
        String query = (String) obj;
        // A new LiveData per query lets switchMap drop the old paged list when the query changes.
        return new androidx.paging.LivePagedListBuilder<>(new CastDataSourceFactory(query, viewModel.repository.configPrefs), viewModel.pagingConfig).build();
    }
}
