/*
 * Turns each emitted Media item into a start of MovieDetailsActivity, with the item under the
 * extra key "movie". The context is reached through the FeaturedTrailerHolder's remover. Errors,
 * subscription and completion are ignored.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MovieOpenObserver implements Observer {
    public final AdConstants.HistoryRemover.FeaturedTrailerHolder owner;

    public MovieOpenObserver(AdConstants.HistoryRemover.FeaturedTrailerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The emitted item must be a Media, or the cast throws ClassCastException.
        Media model = (Media) o;
        Intent intent = new Intent(owner.remover.adConstants.context, MovieDetailsActivity.class);
        intent.putExtra("movie", model);

        // The activity starts from the stored context, so the holder's remover must still hold a
        // usable context when the item arrives.
        owner.remover.adConstants.context.startActivity(intent);

    }

    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
