/*
 * Starts SerieDetailsActivity for each Media the observed stream emits, resolving the Context
 * through FeaturedTrailerHolder.outer.owner. Because onSubscribe drops the Disposable, the
 * subscription lasts until the source ends or fails.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import app.details.AdConstants.HistoryRemover.FeaturedTrailerHolder;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieDetailsObserver3 implements Observer {
    public final  FeaturedTrailerHolder outer;


    public SerieDetailsObserver3(FeaturedTrailerHolder worksHolder) {
        this.outer = worksHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object t) {
        Media media = (Media) t;
        final Intent intent = new Intent(outer.outer.owner.context,SerieDetailsActivity.class);
        // putExtra accepts Media only because it is Parcelable or Serializable; the key is
        // "movie".
        intent.putExtra("movie",media);
        outer.outer.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {}

    @Override
    public void onComplete() {}
}
