/*
 * RxJava observer that sets the watched control to its not-watched label and icon, once on
 * subscribe before any result and again for each value. Errors and completion change nothing, so
 * the not-watched state stays even when the request fails.
 */
package app.moviedetails.listeners;

import com.garvara.tv.R;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

public class WatchingStatusObserver implements io.reactivex.Observer {

    // The host Activity
    public final MovieDetailsActivity activity;

    public WatchingStatusObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
        activity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
        activity.binding.watchedText.setText("Não assistido");
    }

    @Override
    public void onNext(@NotNull Object o) {
        // A value other than WatchStatus throws ClassCastException here, and its contents are not
        // read.
        app.status.WatchStatus status = (app.status.WatchStatus) o;
        activity.binding.watchedText.setText("Não assistido");
        activity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Nothing to do
    }

    @Override
    public void onComplete() {
        // Nothing to do
    }
}
