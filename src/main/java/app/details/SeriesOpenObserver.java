/*
 * Starts SerieDetailsActivity for each Media item that an RxJava stream emits. The context is
 * reached through the FeaturedTrailerHolder's remover, and the item is attached under the key
 * "movie". Failure, subscription and completion events have empty handlers.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SeriesOpenObserver implements Observer {
    public final AdConstants.HistoryRemover.FeaturedTrailerHolder owner;

    public SeriesOpenObserver(AdConstants.HistoryRemover.FeaturedTrailerHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Items other than Media make the cast throw ClassCastException.
        Media model = (Media) o;
        Intent intent = new Intent(owner.remover.adConstants.context, SerieDetailsActivity.class);
        // The series screen receives the item under "movie", the same key every open observer here
        // uses.
        intent.putExtra("movie", model);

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
