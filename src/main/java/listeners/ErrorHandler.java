package listeners;

import app.viewmodel.MovieViewModel;
import io.reactivex.functions.Consumer;

/**
 * Error side of a view model request (kind 10: the streaming favourite check): hands the error to
 * MovieViewModel.onError.
 */
public final class ErrorHandler implements Consumer<Throwable> {
    public final Object target;
    public final int kind;

    public ErrorHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void accept(Throwable error) {
        MovieViewModel.onError((MovieViewModel) target, error);
    }
}
