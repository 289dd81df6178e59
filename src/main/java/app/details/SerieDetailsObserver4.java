/*
 * Opens MovieDetailsActivity, not the series screen, for each Media received from an RxJava
 * stream, passing it as the "movie" extra. The Context is read from
 * QualityPickCallback.parent.outer.owner at each emission, and the remaining Observer callbacks do
 * nothing.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieDetailsObserver4 implements Observer {
    public final QualityPickCallback parent;

    public SerieDetailsObserver4(QualityPickCallback qualityPickCallback) {
        this.parent = qualityPickCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {    }

    @Override
    public void onNext(@NotNull Object t) {
        // Non-Media items throw ClassCastException here.
        Media media = (Media) t;
        final Intent intent = new Intent(parent.parent.outer.owner.context, MovieDetailsActivity.class);
        intent.putExtra("movie",media);
        parent.parent.outer.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {    }

    @Override
    public void onComplete() {    }
}
