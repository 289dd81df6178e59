/*
 * Receives Resume records for one episode row and either shows how far the current user got in it
 * or hides the row's progress views. Progress is shown only when the record has a media id,
 * progress and duration, is saved for this item and belongs to the fragment's user. Any other
 * record clears the bar and hides the bar and the remaining-time text. onSubscribe, onError and
 * onComplete are empty, so an error leaves the row as it was.
 */
package app.listeners;

import io.reactivex.Observer;
import android.annotation.SuppressLint;
import android.view.View;

import com.garvara.tv.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import helpers.MiscUtils;
import app.util.MediaOpener;
import app.media.EpisodeItem;

public class ResumeProgressListener implements Observer {

    public final CommentsFragment.CommentsHolder holder;
    public final EpisodeItem item;

    public ResumeProgressListener(CommentsFragment.CommentsHolder holder, EpisodeItem resumable) {
        this.holder = holder;
        this.item = resumable;
    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object data) {
        // Stays false when any field is null or either match fails, which sends control to the
        // hiding code below.
        boolean found = false;
        Resume resumable = (Resume) data;

        if (resumable.getMediaId() != null && resumable.getProgress() != null && resumable.getDuration() != null) {
            String snapshot = resumable.getMediaId();
            if (com.appodeal.ads.api.OverviewDialogHelpers.isSavedFor(item, snapshot) && MediaOpener.toUserId(this.holder.fragment.userKey).equals(resumable.getUserId())) {
                // With progress 1500 and duration 6000 this gives 25.0, so the bar shows 25. A
                // zero duration gives Infinity, or NaN if progress is also zero, which the int
                // cast turns into Integer.MAX_VALUE or 0.
                double percent = resumable.getProgress().intValue() * 100d / resumable.getDuration().intValue();
                holder.binding.progressBar.setVisibility(View.VISIBLE);
                holder.binding.progressBar.setProgress((int) percent);
                holder.binding.remainingText.setText(MediaOpener.formatTime(MiscUtils.remainingTime(resumable, resumable.getDuration().intValue()), true));
                found = true;
            }
        }

        if (found) return;

        // A record for another user or media clears the bar to 0 as well as hiding both views.
        holder.binding.progressBar.setProgress(0);
        holder.binding.progressBar.setVisibility(View.GONE);
        holder.binding.remainingText.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable th) {
    }

    @Override
    public void onComplete() {
    }

}
