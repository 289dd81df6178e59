/*
 * Opens MovieDetailsActivity for each emitted Media, passing it under the "movie" key and using
 * the holder's adapter context. Each emission starts another activity. Errors, subscription and
 * completion are ignored, so a failed request opens nothing.
 */
package favourites;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public class OpenMovieDetailsObserver implements Observer {

    public final FavouriteMoviesAdapter.MediaViewHolder x;

    public OpenMovieDetailsObserver(FavouriteMoviesAdapter.MediaViewHolder b_) {
        this.x = b_;
    }

    @Override
    public void onNext(@NotNull Object x) {
        Media t = (Media) x;
        Intent intent = new Intent(this.x.outer.context, MovieDetailsActivity.class);
        intent.putExtra("movie", t);
        this.x.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }
}
