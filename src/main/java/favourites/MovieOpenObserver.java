/*
 * Handles the result of a lookup started from a MoviesAdapter row. For each emitted Media it
 * starts SerieDetailsActivity from the adapter's context, passing the item as the "movie" extra.
 * On error it shows a short toast with the not_found_series text instead. Subscription and
 * completion are ignored, so this observer disposes of nothing.
 */
package favourites;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class MovieOpenObserver implements io.reactivex.Observer {
    public final MoviesAdapter.MovieViewHolder holder;

    public MovieOpenObserver(MoviesAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast assumes the source emits Media; any other type throws ClassCastException here.
        Media movies = (Media) o;
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movies);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        Context context = holder.adapter.context;
        Toast.makeText(context, context.getString(R.string.not_found_series), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @Override
    public void onComplete() {

    }
}
