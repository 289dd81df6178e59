/*
 * An RxJava observer that opens the series details screen for each Media it receives, launching
 * through the adapter reached via callback.owner. onError, onComplete and onSubscribe do nothing,
 * so a failing source shows no message and the Disposable is not kept.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SerieDetailsNavObserver implements Observer {
    public final StreamSourcesCallback callback;

    public SerieDetailsNavObserver(StreamSourcesCallback callback){
        this.callback = callback;
    }

    @Override
    public void onNext(@NotNull Object value) {
        // Every emission is cast to Media; any other type throws ClassCastException inside onNext.
        Media media = (Media)value;
        Intent intent = new Intent(callback.owner.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        callback.owner.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }
}
