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
 * onSubscribe and onNext both switch to the watched state: badge and remove button shown, add
 * button hidden, label and icon changed. Only onNext then shows a custom toast. onError puts back
 * the not-watched state, and onComplete changes nothing.
 */
public class WatchedStatusObserver implements io.reactivex.Observer {

    // The host Activity
    public final MovieDetailsActivity activity;

    public WatchedStatusObserver(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable disposable) {
        Timber.i("Marcado como assistido!", new Object[0]);
        activity.binding.watchedBadge.setVisibility(View.VISIBLE);
        activity.binding.removeWatchedButton.setVisibility(View.VISIBLE);
        activity.binding.addWatchedButton.setVisibility(View.GONE);
        activity.binding.watchedText.setText("Assistido");
        activity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
    }

    @Override
    public void onNext(@NotNull Object o) {
        // The WatchStatus is cast but not read, so every value leads to the same watched state.
        // Another type throws ClassCastException.
        app.status.WatchStatus status = (app.status.WatchStatus) o;
        Timber.i("Marcado como assistido!", new Object[0]);
        activity.binding.watchedBadge.setVisibility(View.VISIBLE);
        activity.binding.removeWatchedButton.setVisibility(View.VISIBLE);
        activity.binding.addWatchedButton.setVisibility(View.GONE);
        activity.binding.watchedText.setText("Assistido");
        activity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);

        final View view = activity.getLayoutInflater().inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));
        final TextView txtvw = view.findViewById(R.id.txtvw);
        txtvw.setText("Marcado como assistido!");
        final Toast toast = new Toast(activity.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        android.support.v4.media.b_2.f(toast, 1, view);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        // Nothing was marked: the flag, label and icon that the click set and the views set in
        // onSubscribe go back to not watched.
        activity.isAdLoaded = false;
        activity.binding.watchedLabel.setText("Não assistido");
        activity.binding.watchedText.setText("Não assistido");
        activity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
        activity.binding.watchedBadge.setVisibility(View.GONE);
        activity.binding.removeWatchedButton.setVisibility(View.GONE);
        activity.binding.addWatchedButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onComplete() {
        // Nothing to do
    }
}
