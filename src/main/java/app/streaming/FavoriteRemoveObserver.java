/*
 * Observes the remove request: any value it emits brings up a short toast on the details activity,
 * and a failed request ends in the empty onError with no message shown.
 */
package app.streaming;

import android.widget.Toast;

import com.garvara.tv.ui.streaming.StreamingetailsActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * The streaming details screen's online favourite removal: a toast once the server answers.
 */
public final class FavoriteRemoveObserver implements Observer<Object> {
    public final StreamingetailsActivity activity;

    public FavoriteRemoveObserver(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(Object response) {
        // As with the add observer, the content of the reply is not checked.
        Toast.makeText(activity, "Removed From Watchlist", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
