/*
 * Observes the add request: only onNext acts, with a short toast on the activity, while
 * subscription, errors and completion are ignored, so a failed request shows nothing.
 */
package app.streaming;

import android.widget.Toast;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The streaming details screen's online favourite addition: a toast once the server answers.
 */
public final class FavoriteAddObserver implements Observer<Object> {
    public final StreamingetailsActivity activity;
    public final Media media;

    public FavoriteAddObserver(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        // The emitted value is not inspected; any reply at all counts as added.
        Toast.makeText(activity, "Added To Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
