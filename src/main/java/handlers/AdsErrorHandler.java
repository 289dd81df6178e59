/*
 * Passes any error it receives to ListViewModel.onError, together with the view model captured at
 * construction.
 */
package handlers;

import app.viewmodel.ListViewModel;
import io.reactivex.functions.Consumer;

/**
 * A failed load of the search screen's suggested list: the error is logged by the view model.
 */
public final class AdsErrorHandler implements Consumer<Throwable> {
    public final ListViewModel viewModel;
    /**
     * Stored but not read here; accept behaves the same for every value.
     */
    public final int kind;

    public AdsErrorHandler(ListViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        ListViewModel.onError(viewModel, throwable);
    }
}
