/*
 * Drives the watched controls of the anime details screen from a mark-as-watched request. An error
 * clears the activity's watched flag and restores the unwatched labels, icon and layouts. A
 * received status builds a confirmation toast from the custom toast layout.
 */
package app.listeners;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import android.support.v4.media.b_2;
import app.status.WatchStatus;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;

/**
 * onSubscribe and onNext apply the same watched state, and only onNext shows the toast. The UI flips
 * as soon as the request is subscribed, before any result, and the toast shows when a value arrives.
 */
public class WatchedCallback implements Observer<WatchStatus> {
    public final AnimeDetailsActivity activity;

    public WatchedCallback(AnimeDetailsActivity activity) {
        this.activity = activity;
    }

    /**
     * Changes only the views. The activity's watched flag is left as it was, and only onError
     * writes it.
     */
    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
        activity.binding.watchedText.setText("Assistido");
        activity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
        activity.binding.watchedBadge.setVisibility(View.VISIBLE);
        activity.binding.watchedLayout.setVisibility(View.VISIBLE);
        activity.binding.unwatchedLayout.setVisibility(View.GONE);
    }

    /**
     * On error the watched state shown in onSubscribe is reverted, since nothing was saved.
     */
    @Override
    public void onError(@NotNull Throwable throwable) {
        // Resets both the label and the text, whereas the watched paths set only the text.
        activity.watched = false;
        activity.binding.watchedLabel.setText("Não assistido");
        activity.binding.watchedText.setText("Não assistido");
        activity.binding.watchedIcon.setImageResource(R.drawable.watching_no);
        activity.binding.watchedBadge.setVisibility(View.GONE);
        activity.binding.watchedLayout.setVisibility(View.GONE);
        activity.binding.unwatchedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNext(@NotNull WatchStatus watchStatus) {
        activity.binding.watchedText.setText("Assistido");
        activity.binding.watchedIcon.setImageResource(R.drawable.watching_yes);
        activity.binding.watchedBadge.setVisibility(View.VISIBLE);
        activity.binding.watchedLayout.setVisibility(View.VISIBLE);
        activity.binding.unwatchedLayout.setVisibility(View.GONE);

        LayoutInflater inflater = activity.getLayoutInflater();
        // The custom toast layout is inflated with the activity's custom_toast_layout view, found
        // by id, as its root.
        View toastLayout = inflater.inflate(R.layout.custom_toast, activity.findViewById(R.id.custom_toast_layout));
        ((TextView) toastLayout.findViewById(R.id.txtvw)).setText("Marcado como assistido!");
        Toast toast = new Toast(activity.getApplicationContext());
        // The toast sits at the bottom, 200 pixels up. The long duration and the inflated layout
        // are then passed together to b_2.f.
        toast.setGravity(Gravity.BOTTOM, 0, 200);
        b_2.f(toast, Toast.LENGTH_LONG, toastLayout);
    }

    /**
     * Completion needs no work, since each received value has already updated the views.
     */
    @Override
    public void onComplete() {

    }
}
