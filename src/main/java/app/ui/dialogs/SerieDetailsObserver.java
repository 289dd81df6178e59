/*
 * Rx observer that opens the series details screen for each Media it receives, passing it as the
 * movie extra and starting the activity from the outer adapter's context. Errors and completion
 * are ignored, so a failed lookup opens nothing.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class SerieDetailsObserver implements Observer {

    public final ContinueEpisodesAdapter.EpisodeAdOwner owner;

    public SerieDetailsObserver(ContinueEpisodesAdapter.EpisodeAdOwner owner){
        this.owner = owner;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

    }

    @Override
    public void onNext(@NotNull Object value) {
        // A value that is not a Media throws ClassCastException here.
        Media media = (Media) value;
        Intent intent = new Intent(owner.outer.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        owner.outer.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onComplete() {

    }
}
