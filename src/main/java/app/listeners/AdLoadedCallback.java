/*
 * Switches the anime details screen to its not-watched look when a WatchStatus arrives: it sets
 * the label and the no-watching icon, hides the badge and the watched layout, and shows the
 * unwatched layout, all through the activity's binding. Only onNext acts. Subscription, errors and
 * completion are ignored, so a failed request leaves the screen as it was.
 */
package app.listeners;

import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import app.status.WatchStatus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Answer of the server to "remove from watched" on the anime details screen: when it arrives the
 * screen shows the not-watched state (the counterpart of WatchedCallback).
 */
public class AdLoadedCallback implements Observer<WatchStatus> {
    public final AnimeDetailsActivity activity;

    public AdLoadedCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }

    @Override
    public void onNext(WatchStatus watchStatus) {
        activity.binding.watchedText.setText("Não assistido");
        activity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
        activity.binding.watchedBadge.setVisibility(View.GONE);
        // The watched and unwatched layouts are toggled as a pair, so exactly one of them is
        // visible after this call.
        activity.binding.watchedLayout.setVisibility(View.GONE);
        activity.binding.unwatchedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable throwable) {
    }

    @Override
    public void onComplete() {
    }
}
