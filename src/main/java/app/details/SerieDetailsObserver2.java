/*
 * Observer that opens the series details screen. Each Media it receives becomes the "movie" extra
 * of an Intent for SerieDetailsActivity, started from the context at
 * QualityPickCallback.parent.outer.owner. It keeps no Disposable and reacts to neither errors nor
 * completion.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieDetailsObserver2 implements Observer {
    public final QualityPickCallback outer;

    public SerieDetailsObserver2(QualityPickCallback qualityPickCallback) {
        this.outer = qualityPickCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {    }

    @Override
    public void onNext(@NotNull Object t) {
        Media media = (Media) t;
            final Intent intent = new Intent(outer.parent.outer.owner.context,SerieDetailsActivity.class);
            intent.putExtra("movie",media);
        outer.parent.outer.owner.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {    }

    @Override
    public void onComplete() {    }
}
