/*
 * Handles a result for a StreamsAdapter row. It starts StreamingetailsActivity from the adapter's
 * context for each emitted Media, passing the item as the "movie" extra. Errors, subscription and
 * completion are ignored, so a failure shows nothing.
 */
package favourites;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

import org.jetbrains.annotations.NotNull;

public class StreamingMovieOpenObserver implements io.reactivex.Observer {
    public final StreamsAdapter.StreamViewHolder holder;

    public StreamingMovieOpenObserver(StreamsAdapter.StreamViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast assumes the source emits Media; another type throws ClassCastException.
        Media movies = (Media) o;
        Intent intent = new Intent(holder.adapter.context, StreamingetailsActivity.class);
        intent.putExtra("movie", movies);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {

    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
