/*
 * Lets a view model's query drive Transformations.switchMap: both invoke and apply end in
 * SearchQueryMapper on viewModel, so this class adds no mapping of its own.
 */
package mappers;

import androidx.arch.core.util.Function;

import app.viewmodel.GenresViewModel2;
import app.viewmodel.SearchQueryMapper;

/**
 * Maps the streaming screen's picked genre (the view model's query) to its paged titles, as
 * SearchQueryMapper does; kind 2 is the genre pick, the only kind its caller builds.
 */
public final class CastersMapper implements Function, kotlin.jvm.functions.Function1 {
    public final GenresViewModel2 viewModel;
    public final int kind;

    public CastersMapper(GenresViewModel2 viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    /** Transformations.switchMap takes a Kotlin function: it runs apply. */
    @Override
    public Object invoke(Object obj) {
        return apply(obj);
    }

    @Override
    public Object apply(Object obj) {
        // A fresh SearchQueryMapper is built on every call; nothing is kept between queries.
        return new SearchQueryMapper(viewModel).apply(obj);
    }
}
