/*
 * Shows a "Removed From Watchlist" toast when a removal stream emits, using the context of the
 * adapter behind the MediaAdapter holder. Errors, subscription and completion are ignored, so a
 * failed removal shows nothing.
 */
package favourites;

import android.widget.Toast;

import io.reactivex.Observer;

import org.jetbrains.annotations.NotNull;

import app.status.ExpiryResponse;

import io.reactivex.disposables.Disposable;

public class WatchlistRemoveObserver implements Observer {
    public final MediaAdapter.ViewHolder holder;

    public WatchlistRemoveObserver(final MediaAdapter.ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onError(@NotNull final Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull final Disposable d) { }

    @Override
    public void onNext(@NotNull final Object response) {
        // A value that is not an ExpiryResponse throws ClassCastException here, before the toast
        // appears.
        ExpiryResponse watchlistResult = (ExpiryResponse) response;
        Toast.makeText(holder.owner.context, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onComplete() {
    }
}
