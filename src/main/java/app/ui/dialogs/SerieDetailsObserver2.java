/*
 * An RxJava observer that opens the series details screen with each emitted Media under the
 * "movie" extra, using the context of the host holder's adapter. Errors are reported through
 * DialogHelper.showError on that same context. Completion and subscription are ignored, so the
 * Disposable is not kept.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.util.DialogHelper;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SerieDetailsObserver2 implements Observer {
    public final FeaturedCarouselAdapter.AdDismissIdHolder host;

    public SerieDetailsObserver2(FeaturedCarouselAdapter.AdDismissIdHolder host){
        this.host = host;
    }

    @Override
    public void onNext(Object value) {
        // Every emission is cast to Media; another type throws ClassCastException, and each item
        // starts its own activity.
        Media media = (Media)value;
        Intent intent = new Intent(host.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        host.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(Throwable e) {
        DialogHelper.showError(host.adapter.context);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
