/*
 * Observes LiveData values and, in the two resume modes, shows or hides a resume progress bar and
 * a time-remaining label for an episode. Progress is drawn only when the resume record has an
 * episode id, position and duration, matches the episode on screen and was saved from this device.
 * In every other case, including a null record, the bar is reset to zero and hidden. Any other
 * mode forwards the change to PaymentFlowActivity.n.
 */
package app.listeners;

import android.view.View;

import androidx.lifecycle.Observer;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.stripe.android.view.PaymentFlowActivity;

import java.util.List;

import app.media.EpisodeItem;
import app.util.MediaOpener;
import kotlin.Result;

public final class ResumeObserver implements Observer {
    // Selects which observer this instance stands for.
    public final int mode;
    public final Object target;
    public final Object source;
    /**
     * target, source and the observed value are cast per mode, so their types must match the mode
     * given here.
     */
    public ResumeObserver(Object t, Object s, int m) {
        this.mode = m;
        this.target = t;
        this.source = s;
    }
    @Override public final void onChanged(Object resume) {
        switch (mode) {
            case 0: {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) target;
        History h = (History) source;
        Resume r = (Resume) resume;

        final int value = AnimeDetailsActivity.value;


        if (r != null) {
            // The local device id is the receiver of equals, so a record with a null device id
            // fails the match instead of throwing.
            if (r.getEpisodeId() != null
                    && r.getCurrentPosition() != null
                    && r.getDuration() != null
                    && r.getEpisodeId().equals(h.episodeId)
                    && MediaOpener.getDeviceId(activity).equals(r.getDeviceId())) {

                // Position as a percentage of duration, truncated to int: position 30000 and
                // duration 120000 give 25.0, drawn as 25.
                double percent = r.getCurrentPosition().intValue() * 100.0 / r.getDuration().intValue();

                activity.binding.resumeContainer.setVisibility(View.VISIBLE);
                activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                activity.binding.resumeProgressBar.setProgress((int) percent);
                // Remaining time is duration minus position, 90000 in that example, formatted by
                // MediaOpener.formatTime.
                activity.binding.timeRemaining.setText(MediaOpener.formatTime(
                        r.getDuration().intValue() - r.getCurrentPosition().intValue(), true));

            } else {
                // On the detail screen the surrounding resume container is hidden too; the
                // list-row branch below has no container to toggle.
                activity.binding.resumeProgressBar.setProgress(0);
                activity.binding.resumeProgressBar.setVisibility(View.GONE);
                activity.binding.timeRemaining.setVisibility(View.GONE);
                activity.binding.resumeContainer.setVisibility(View.GONE);
            }

        } else {
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.timeRemaining.setVisibility(View.GONE);
            activity.binding.resumeContainer.setVisibility(View.GONE);
        }

    }
                break;

            case 1: {
        CommentsFragment.CommentsHolder holder = (CommentsFragment.CommentsHolder) target;
        EpisodeItem page = (EpisodeItem) source;
        Resume r2 = (Resume) resume;

        final int value = CommentsFragment.CommentsHolder.value;

        if (r2 != null) {

            if (r2.getEpisodeId() != null
                    && r2.getCurrentPosition() != null
                    && r2.getDuration() != null
                    && r2.getEpisodeId().equals(String.valueOf(page.getId()))
                    && MediaOpener.getDeviceId(holder.adapter.context).equals(r2.getDeviceId())) {

                double percent = r2.getCurrentPosition().intValue() * 100.0 / r2.getDuration().intValue();

                holder.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                holder.binding.resumeProgressBar.setProgress((int) percent);
                holder.binding.timeRemaining.setText(MediaOpener.formatTime(
                        r2.getDuration().intValue() - r2.getCurrentPosition().intValue(), true));

            } else {
                holder.binding.resumeProgressBar.setProgress(0);
                holder.binding.resumeProgressBar.setVisibility(View.GONE);
                holder.binding.timeRemaining.setVisibility(View.GONE);
            }

        } else {
            holder.binding.resumeProgressBar.setProgress(0);
            holder.binding.resumeProgressBar.setVisibility(View.GONE);
            holder.binding.timeRemaining.setVisibility(View.GONE);

        }
    }
                break;

            default: {
        // Forwards unchanged: source must be a List and the observed value a kotlin Result.
        PaymentFlowActivity.n((PaymentFlowActivity) target, (List) source, (Result) resume);
    }
        }
    }
}
