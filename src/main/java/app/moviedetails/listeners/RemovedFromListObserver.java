/*
 * RxJava observer for a remove-from-list request. It puts the list button back to its Minha lista
 * label and icon and builds a custom toast with the removal message. Both steps already run in
 * onSubscribe, before any result, and onNext repeats them when the response arrives. Errors and
 * completion change nothing, so after a failed request the button stays in its reset state.
 */
package app.moviedetails.listeners;

import timber.log.Timber;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import org.jetbrains.annotations.NotNull;

/**
 * Observer when a movie is removed from user list
 */
public class RemovedFromListObserver implements io.reactivex.Observer {

    // The host Activity
    public final MovieDetailsActivity activity;

    public RemovedFromListObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
        Timber.i("Removido da Minha Lista", new Object[0]);
        activity.binding.myListIcon.setImageResource(R.drawable.add_from_queue);
        activity.binding.myListText.setText("Minha lista");

        // The custom_toast layout is inflated through the Activity's inflater, and its txtvw view
        // carries the message.
        final View view = activity.getLayoutInflater().inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));
        final TextView txtvw = view.findViewById(R.id.txtvw);
        txtvw.setText("Removido da Minha lista");
        Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, view);
    }

    @Override
    public void onNext(@NotNull Object o) {
        // A value that is not an ExpiryResponse throws ClassCastException here; the response is
        // not read further.
        app.status.ExpiryResponse response = (app.status.ExpiryResponse) o;
        Timber.i("Removido da Minha Lista", new Object[0]);
        activity.binding.myListText.setText("Minha lista");
        activity.binding.myListIcon.setImageResource(R.drawable.add_from_queue);

        final View view = activity.getLayoutInflater().inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));
        final TextView txtvw = view.findViewById(R.id.txtvw);
        txtvw.setText("Removido da Minha lista");
        final Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, view);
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
