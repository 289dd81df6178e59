/*
 * Shows how far an episode was watched on a season row. Given a saved Resume, it fills the row's
 * progress bar and remaining-time label when the resume matches this episode and this device;
 * otherwise it resets them. Errors are ignored and leave the row as it was.
 */
package ads;

import android.annotation.SuppressLint;
import android.view.View;

import com.garvara.tv.data.model.media.Resume;

import app.media.EpisodeItem;
import helpers.MiscUtils;
import utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver2 implements io.reactivex.Observer {
    public final SeasonsAdapter.SeasonViewHolder holder;
    public final EpisodeItem media;

    public ResumeProgressObserver2(SeasonsAdapter.SeasonViewHolder seasonViewHolder, EpisodeItem episodeItem) {
        this.holder = seasonViewHolder;
        this.media = episodeItem;
    }

    @Override
    public void onSubscribe(@NotNull io.reactivex.disposables.Disposable d) {

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {

    }

    @SuppressLint({"TimberArgCount", "SetTextI18n"})
    @Override
    public void onNext(@NotNull Object o) {
        final Resume resume = (Resume) o;

        // All three values are checked first because they are unboxed in the arithmetic below, and
        // a null would throw.
        if (resume.getMediaId() != null && resume.getCurrentPosition() != null && resume.getDuration() != null) {

            if (com.appodeal.ads.api.OverviewDialogHelpers.isSavedFor(media, resume.getMediaId()) && ViewUtils.getDeviceId(holder.adapter.context).equals(resume.getDeviceId())) {

                // Percent watched: position 300 of duration 1200 gives 25.0; 599 of 1000 gives
                // 59.9, which the cast cuts to 59. A zero duration yields Infinity or NaN, which
                // the cast turns into Integer.MAX_VALUE or 0.
                double length = resume.getCurrentPosition() * 100.0 / resume.getDuration();

                holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                holder.binding.resumeProgressBar.setProgress((int) length);
                holder.binding.timeRemaining.setText(ViewUtils.formatTime(MiscUtils.remainingTime(resume, resume.getDuration()), true));
                holder.binding.timeRemaining.setVisibility(View.VISIBLE);
            } else {
                // Recycled rows must be reset here, or another episode's progress would show. The
                // bar's visibility is left unchanged.
                holder.binding.resumeProgressBar.setProgress(0);
                holder.binding.timeRemaining.setVisibility(View.GONE);
            }
        } else {
            holder.binding.resumeProgressBar.setProgress(0);
            holder.binding.timeRemaining.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComplete() {

    }
}
