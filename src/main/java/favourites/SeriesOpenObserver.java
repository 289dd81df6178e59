/*
 * Handles a result for a SeriesAdapter row. It starts SerieDetailsActivity from the adapter's
 * context for each emitted Media, passing the item as the "movie" extra. Errors, subscription and
 * completion are ignored, so a failed lookup shows nothing.
 */
package favourites;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class SeriesOpenObserver implements io.reactivex.Observer {
    public final SeriesAdapter.SeriesViewHolder holder;

    public SeriesOpenObserver(SeriesAdapter.SeriesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast assumes the source emits Media; any other type throws ClassCastException.
        Media movies = (Media) o;
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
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
