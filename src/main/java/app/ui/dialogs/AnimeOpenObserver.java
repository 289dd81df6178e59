/*
 * RxJava observer that turns each emitted item into a launch of the anime details screen, using
 * the cast-menu holder's adapter context. The item is passed under the "movie" extra;
 * subscription, errors and completion are ignored.
 */
package app.ui.dialogs;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class AnimeOpenObserver implements Observer {
    public final LatestEpisodesAdapter.CastMenuHolder parent;

    public AnimeOpenObserver(LatestEpisodesAdapter.CastMenuHolder parent) {
        this.parent = parent;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // An emitted item that is not a Media makes this cast throw ClassCastException.
        Media media = (Media)o;
        Intent animeDetailsIntent = new Intent(this.parent.adapter.context, AnimeDetailsActivity.class);
        animeDetailsIntent.putExtra("movie", media);
        this.parent.adapter.context.startActivity(animeDetailsIntent);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @Override
    public void onComplete() {
    }
}
