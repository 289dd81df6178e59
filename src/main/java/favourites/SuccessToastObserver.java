/*
 * Shows a short "Success" toast in the holder's adapter context for each emitted value. The value
 * must be an ExpiryResponse or the cast throws, and the toast text stays the same whatever the
 * response holds. Errors pass silently.
 */
package favourites;

import android.widget.Toast;

import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

import app.status.ExpiryResponse;

import io.reactivex.Observer;

public class SuccessToastObserver implements Observer {

    public final FavouriteMoviesAdapter.MediaViewHolder x;

    public SuccessToastObserver(FavouriteMoviesAdapter.MediaViewHolder b_) {
        this.x = b_;
    }

    @Override
    public void onNext(@NotNull Object x) {
        ExpiryResponse t = (ExpiryResponse) x;
        Toast.makeText(this.x.outer.context, "Success", Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onError(@NotNull Throwable e) {
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {}

    @Override
    public void onComplete() {}
}
