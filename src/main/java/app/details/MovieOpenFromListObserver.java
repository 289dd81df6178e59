/*
 * Opens MovieDetailsActivity for each Media item that an RxJava stream emits, using the context
 * reached through the QualityListCallback host's parent remover. Error, subscribe and complete
 * events have empty bodies, so a failed lookup opens nothing.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class MovieOpenFromListObserver implements Observer {
    public final QualityListCallback host;

    public MovieOpenFromListObserver(QualityListCallback host) {
        this.host = host;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Only Media items are accepted; another type throws ClassCastException in onNext.
        Media model = (Media) o;
        Intent intent = new Intent(host.parent.remover.adConstants.context, MovieDetailsActivity.class);
        // The item is passed under the extra key "movie", which the anime and series observers
        // also use.
        intent.putExtra("movie", model);

        host.parent.remover.adConstants.context.startActivity(intent);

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
