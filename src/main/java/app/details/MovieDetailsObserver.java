/*
 * Starts MovieDetailsActivity for each Media emitted by the observed RxJava source, reaching the
 * Context via FeaturedTrailerHolder.outer.owner and passing the item as the "movie" extra.
 * onSubscribe, onError and onComplete have empty bodies, so errors produce no feedback and the
 * subscription is never disposed from here.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.details.AdConstants.HistoryRemover.FeaturedTrailerHolder;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class MovieDetailsObserver implements Observer {
    public final FeaturedTrailerHolder outer;


    public MovieDetailsObserver(FeaturedTrailerHolder travelerHolder) {
        this.outer = travelerHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object t) {
        Media media = (Media) t;
        final Intent intent = new Intent(outer.outer.owner.context,MovieDetailsActivity.class);
        intent.putExtra("movie",media);
        outer.outer.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
