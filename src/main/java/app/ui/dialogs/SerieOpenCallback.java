/*
 * RxJava observer that opens the series details screen for each Media it receives. It puts the
 * media in the intent under "movie" and starts the activity from the owner's fragment context.
 * Subscription, completion and errors are ignored, so a failed load opens nothing.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieOpenCallback implements Observer {

    public final EpisodeCallback owner;

    public SerieOpenCallback(EpisodeCallback episodeCallback) {
        this.owner = episodeCallback;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onNext(@NotNull Object item) {
        // Items must be Media; any other type throws ClassCastException here.
        Media media = (Media) item;
        Intent intent = new Intent(this.owner.controller.fragment.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.owner.controller.fragment.context.startActivity(intent);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable th) {
    }

}
