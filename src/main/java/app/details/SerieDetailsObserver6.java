/*
 * Opens the series details screen for a Media emitted by an RxJava source, reaching the Context
 * through the QualityDownloadCallback's parent chain and passing the item under the "movie" key.
 * Only onNext has a body; the Disposable is not retained and errors are not reported.
 */
package app.details;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieDetailsObserver6 implements Observer {
    public final QualityDownloadCallback outer;

    public SerieDetailsObserver6(QualityDownloadCallback qualityDownloadCallback) {
        this.outer = qualityDownloadCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {    }

    @Override
    public void onNext(@NotNull Object t) {
        // Anything other than Media fails here with ClassCastException.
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
