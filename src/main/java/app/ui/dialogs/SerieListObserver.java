/*
 * RxJava observer that opens the series details screen for each emitted value. Each value is cast
 * to Media and sent as the "movie" extra, using the host fragment's context. Completion, errors
 * and subscription are ignored.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;

public class SerieListObserver implements Observer {
    public final ContinueEpisodesAdapter.EpisodeAdOwner host;

    public SerieListObserver(ContinueEpisodesAdapter.EpisodeAdOwner host) {
        this.host = host;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onNext(@NotNull Object data) {
        // Any emitted value that is not a Media throws ClassCastException here.
        Media media = (Media) data;
        Intent intent = new Intent(this.host.fragment.context, SerieDetailsActivity.class);
        intent.putExtra("movie", media);
        this.host.fragment.context.startActivity(intent);
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
    }
}
