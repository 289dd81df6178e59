/*
 * Opens the series details screen once the awaited Media arrives, passing it under the movie extra
 * and starting from the context reached through the holder's owner chain. Errors and completion
 * are ignored, so a failed lookup opens nothing.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieDetailsCallback implements Observer {
    public final LatestEpisodesHolder owner;

    public SerieDetailsCallback(LatestEpisodesHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(@NotNull Object t) {
        // Each emission starts a new activity, so a source that emits twice opens two screens.
        final Media media = (Media) t;
        Intent intent = new Intent(owner.owner.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        owner.owner.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable t) {
    }
}
