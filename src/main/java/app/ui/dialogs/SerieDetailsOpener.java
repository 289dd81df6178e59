package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

/**
 * Receives the Media retrieved by the episode callback and starts SerieDetailsActivity,
 * passing the media via the "movie" intent extra so the series detail screen can render.
 */
public class SerieDetailsOpener implements Observer {
    public final EpisodeCallback owner;

    public SerieDetailsOpener(EpisodeCallback owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @Override
    public void onNext(@NotNull Object value) {
        Media media = (Media) value;
        Intent i = new Intent(owner.target.outer.context, SerieDetailsActivity.class);
        i.putExtra("movie", media);
        owner.target.outer.context.startActivity(i);
    }

    /**
     * A failure is dropped. No screen opens and no message is shown.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
