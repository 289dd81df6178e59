/*
 * Observer that opens the series details screen for a Media emitted by a request, passing it in
 * the intent under movie. The context comes from the holder's parent adapter; subscription,
 * completion and errors are ignored.
 */
package app.ui.dialogs;

import io.reactivex.disposables.Disposable;
import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;

public class SerieDetailsCallback2 implements Observer {

    public final LatestEpisodesHolder owner;

    public SerieDetailsCallback2(LatestEpisodesHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // Each emission starts a new activity; an item that is not a Media throws
        // ClassCastException.
        Media media = (Media) o;
        Intent intent = new Intent(owner.parent.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        owner.parent.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
