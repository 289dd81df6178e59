/*
 * Shows a short "Removed From Watchlist" toast with the MoviesAdapter's context for each
 * ExpiryResponse emitted. Errors, subscription and completion are ignored, so a failed removal
 * shows no message.
 */
package favourites;

import android.widget.Toast;

import org.jetbrains.annotations.NotNull;

public class MovieWatchlistRemovedObserver implements io.reactivex.Observer {
    public final MoviesAdapter.MovieViewHolder holder;

    public MovieWatchlistRemovedObserver(MoviesAdapter.MovieViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The cast requires the source to emit ExpiryResponse; any other type throws
        // ClassCastException before the toast.
        app.status.ExpiryResponse response = (app.status.ExpiryResponse) o;
        Toast.makeText(holder.adapter.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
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
