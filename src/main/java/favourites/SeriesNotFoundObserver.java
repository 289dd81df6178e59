/*
 * Handles a stream that looks up a media item for a MediaAdapter card. A result opens
 * AnimeDetailsActivity with the item under "movie", and an error shows the not_found_series toast.
 * Both use the context held by the adapter that owns the holder. Subscription and completion do
 * nothing.
 */
package favourites;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class SeriesNotFoundObserver implements Observer {
    public final MediaAdapter.ViewHolder holder;

    public SeriesNotFoundObserver(final MediaAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(@NotNull final Throwable e) {
        Context context = holder.owner.context;
        // Every error, whatever its cause, gets this same short message.
        Toast.makeText(context, context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull final Disposable d) {
    }

    @Override
    public void onNext(@NotNull final Object response) {
        // A value that is not a Media throws ClassCastException here.
        final Media movie = (Media) response;
        Intent intent = new Intent(holder.owner.context, AnimeDetailsActivity.class);
        intent.putExtra("movie", movie);
        holder.owner.context.startActivity(intent);
    }

    @Override
    public void onComplete() {
    }
}
