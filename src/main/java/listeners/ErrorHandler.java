/*
 * Error consumer shared by two view model types: accept chooses which static onError to call by
 * the runtime type of target.
 */
package listeners;

import app.viewmodel.MediaViewModel;
import app.viewmodel.MovieViewModel;
import io.reactivex.functions.Consumer;

/**
 * Error side of a view model request (kind 10: the streaming favourite check, or a series report):
 * hands the error to the view model's onError.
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
        // Anything that is not a MediaViewModel is cast to MovieViewModel, so any other target
        // type fails with a ClassCastException.
        if (target instanceof MediaViewModel) {
            MediaViewModel.onError((MediaViewModel) target, error);
        } else {
            MovieViewModel.onError((MovieViewModel) target, error);
        }
    }
}
