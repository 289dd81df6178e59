/*
 * Receives a Media from an RxJava stream and opens SerieDetailsActivity for it, with the Context
 * taken from QualityDownloadCallback.parent.outer.owner and the item carried as the "movie" extra.
 * Errors and completion are ignored, so a failed stream opens nothing.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieDetailsObserver5 implements Observer {
    public final QualityDownloadCallback outer;

    public SerieDetailsObserver5(QualityDownloadCallback qualityPickCallback) {
        this.outer = qualityPickCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onNext(@NotNull Object t) {
        Media media = (Media) t;
        // Every link in the outer.parent.outer.owner chain must be non-null when onNext runs.
        final Intent intent = new Intent(outer.parent.outer.owner.context,SerieDetailsActivity.class);
        intent.putExtra("movie",media);
        outer.parent.outer.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {    }

    @Override
    public void onComplete() {    }
}
