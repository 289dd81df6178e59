/*
 * Opens the anime details screen for a media item delivered by an RxJava stream. It starts
 * AnimeDetailsActivity from the context of the adapter that owns the given AnimeAdapter holder.
 * Only onNext acts; errors, subscription and completion are ignored, so a failed stream opens
 * nothing.
 */
package favourites;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class AnimeClickObserver implements Observer {
    public final AnimeAdapter.ViewHolder holder;

    public AnimeClickObserver(final AnimeAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(@NotNull final Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull final Disposable d) {
    }

    @Override
    public void onNext(@NotNull final Object response) {
        // A value that is not a Media throws ClassCastException here.
        final Media movie = (Media) response;
        Intent intent = new Intent(holder.owner.context, AnimeDetailsActivity.class);
        // The item travels to the new screen under the key "movie".
        intent.putExtra("movie", movie);
        holder.owner.context.startActivity(intent);
    }

    @Override
    public void onComplete() {
    }
}
