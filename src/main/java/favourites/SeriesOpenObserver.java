package favourites;

import android.content.Intent;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Opens the series details screen for a received Media. The holder is kept only to reach its
 * adapter's context. Errors and the other callbacks are ignored.
 */
public class SeriesOpenObserver implements xi.j_2 {
    public final SeriesAdapter.SeriesViewHolder holder;

    public SeriesOpenObserver(SeriesAdapter.SeriesViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void c(@NotNull Object o) {
        // Any value that is not a Media throws ClassCastException here.
        Media movies = (Media) o;
        Intent intent = new Intent(holder.adapter.context, SerieDetailsActivity.class);
        intent.putExtra("movie", movies);
        holder.adapter.context.startActivity(intent);
    }

    @Override
    public void a(@NotNull Throwable e) {

    }

    @Override
    public void b(@NotNull yi.b_2 d) {

    }

    @Override
    public void onComplete() {

    }
}
