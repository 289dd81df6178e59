/*
 * RxJava error consumer that hands each failure, together with the stored view model, to the
 * static SearchViewModel.onError.
 */
package app.errors;

import app.viewmodel.SearchViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed request of the player's view model: the error is logged by the view model.
 */
public final class MediaErrorHandler implements Consumer<Throwable> {
    public final SearchViewModel viewModel;
    public final int kind;

    public MediaErrorHandler(SearchViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        // The instance is passed explicitly because onError is static.
        SearchViewModel.onError(viewModel, throwable);
    }
}
