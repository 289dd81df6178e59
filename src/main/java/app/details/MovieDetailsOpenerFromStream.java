/*
 * Opens the movie details screen for a Media that an RxJava source emits. The context comes from
 * QualityChooserCallback.owner, then its remover owner, and only onNext acts.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsOpenerFromStream implements io.reactivex.Observer {
    public final QualityChooserCallback callback;

    public MovieDetailsOpenerFromStream(QualityChooserCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Any emitted item that is not a Media throws ClassCastException here.
        Media media = (Media) o;
        Intent intent = new Intent(this.callback.owner.remover.owner.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.callback.owner.remover.owner.context.startActivity(intent);
    }

    /**
     * Errors are ignored, so a failed source leaves the user on the current screen.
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
