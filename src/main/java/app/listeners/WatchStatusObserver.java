/*
 * Sets the anime details screen's watch-status area to one of two layouts as a stream subscribes
 * and then emits. Subscribing shows the no-history layout, and each emitted WatchStatus swaps in
 * the history layout and progress.
 */
package app.listeners;

import android.view.View;

import com.garvara.tv.R;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import app.status.WatchStatus;

import org.jetbrains.annotations.NotNull;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Drives the watch-status area of AnimeDetailsActivity from a Observer stream. Each callback
 * sets all three history views, so nothing is left over from an earlier state.
 */
public class WatchStatusObserver implements Observer {

    public final AnimeDetailsActivity activity;

    public WatchStatusObserver(
            AnimeDetailsActivity activity
    ) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {

        // Runs before any item arrives, so the screen starts in the no-history state.
        activity.binding.historyLayout.setVisibility(View.GONE);
        activity.binding.historyProgress.setVisibility(View.GONE);
        activity.binding.noHistoryLayout.setVisibility(View.VISIBLE);
        activity.binding.watchStatusText.setText("Não assistido");
        activity.binding.watchStatusIcon.setImageResource(R.drawable.watching_no);
    }

    @Override
    public void onNext(@NotNull Object item) {

        // Any emission that is not a WatchStatus throws ClassCastException here.
        WatchStatus status = (WatchStatus) item;

        activity.binding.historyLayout.setVisibility(View.VISIBLE);
        activity.binding.historyProgress.setVisibility(View.VISIBLE);
        activity.binding.noHistoryLayout.setVisibility(View.GONE);
        activity.binding.watchStatusText.setText("Não assistido");
        activity.binding.watchStatusIcon.setImageResource(R.drawable.watching_no);
    }

    /**
     * Completion and errors leave whichever state was set last.
     */
    @Override
    public void onComplete() {

    }

    @Override
    public void onError(@NotNull Throwable exception) {

    }
}
