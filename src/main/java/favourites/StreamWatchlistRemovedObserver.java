package favourites;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

/**
 * Shows a toast once a removal response arrives for a streaming movie row. The response is only
 * cast.
 */
public class StreamWatchlistRemovedObserver implements xi.j_2 {
    public final StreamingMoviesAdapter.StreamingMovieViewHolder holder;

    public StreamWatchlistRemovedObserver(StreamingMoviesAdapter.StreamingMovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void c(@NotNull Object o) {
        // Any value that is not an ExpiryResponse throws ClassCastException.
        app.status.ExpiryResponse response = (app.status.ExpiryResponse) o;
        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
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
