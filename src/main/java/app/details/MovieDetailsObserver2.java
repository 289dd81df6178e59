/*
 * Receives the looked-up movie and opens its details screen. Each value reaching onNext is cast to
 * Media, put in the intent under "movie" and started from the adapter's context, found through
 * parent.parent.outer.owner. Subscription, errors and completion are ignored.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Opens the movie details screen for the movie a history row's link picker looked up.
 */
public class MovieDetailsObserver2 implements Observer {
    public final QualityPickCallback parent;

    public MovieDetailsObserver2(QualityPickCallback qualityPickCallback) {
        this.parent = qualityPickCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onNext(@NotNull Object t) {
        // A value that is not a Media fails here with ClassCastException.
        Media media = (Media) t;
        Intent intent = new Intent(parent.parent.outer.owner.context, MovieDetailsActivity.class);
        intent.putExtra("movie", media);
        parent.parent.outer.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
