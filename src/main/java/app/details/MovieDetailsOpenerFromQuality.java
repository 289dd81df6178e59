/*
 * Opens the movie details screen for a Media that an RxJava source emits. The launch context is
 * reached through the QualityListCallback's parent remover owner, and only onNext acts.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MovieDetailsOpenerFromQuality implements io.reactivex.Observer {
    public final QualityListCallback callback;

    public MovieDetailsOpenerFromQuality(QualityListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The item must be a Media, or the cast throws ClassCastException.
        Media media = (Media) o;
        Intent intent = new Intent(this.callback.parent.remover.owner.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.callback.parent.remover.owner.context.startActivity(intent);
    }

    /**
     * A failure is swallowed: no screen opens and no message is shown.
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
