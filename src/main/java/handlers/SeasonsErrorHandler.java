/*
 * Error side of the player view model's RxJava requests: accept passes the throwable, together
 * with the view model that made the request, to the view model's static onError.
 */
package handlers;

import io.reactivex.functions.Consumer;
import viewmodel.PlayerViewModel;

/**
 * A failed seasons or streaming-details request of the player's view model: the error is logged by the view model.
 */
public final class SeasonsErrorHandler implements Consumer<Throwable> {
    public final PlayerViewModel viewModel;
    public final int kind;

    public SeasonsErrorHandler(PlayerViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable throwable) {
        PlayerViewModel.onError(viewModel, throwable);
    }
}
