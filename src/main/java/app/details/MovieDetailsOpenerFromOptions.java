/*
 * Opens the movie details screen for a Media that an RxJava source emits. Unlike the quality
 * variants, it holds the HistoryRemover.Callback directly and reaches the context through its
 * remover owner. Only onNext acts.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsOpenerFromOptions implements io.reactivex.Observer {
    public final AdConstants.HistoryRemover.Callback callback;

    public MovieDetailsOpenerFromOptions(AdConstants.HistoryRemover.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted item must be a Media, or the cast throws ClassCastException.
        Media media = (Media) o;
        Intent intent = new Intent(this.callback.remover.owner.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.callback.remover.owner.context.startActivity(intent);
    }

    /**
     * Errors are dropped, so nothing opens and nothing is shown.
     */
    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
