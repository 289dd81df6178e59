/*
 * Shows or hides the details screen's resume strip from one Resume record. The strip, percent bar
 * and remaining time appear only when the record is complete, matches this screen's history media
 * and came from this device.
 */
package app.listeners;

import android.annotation.SuppressLint;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observer;
import app.util.MediaOpener;
import helpers.MiscUtils;

public class ResumeProgressObserver implements Observer {

    public final AnimeDetailsActivity activity;
    public final History history;

    public ResumeProgressObserver(AnimeDetailsActivity activity, History history) {
        this.activity = activity;
        this.history = history;
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;


        // The three values are null-checked because they are divided and passed on below; a null
        // device id in the record just fails the equals match.
        if (resume.getMediaId() != null && resume.getCurrentPosition() != null && resume.getDuration() != null &&
                (resume.getMediaId().equals(history.mediaId) && MediaOpener.getDeviceId(activity).equals(resume.getDeviceId()))) {

            // Multiplying by 100.0 makes the division floating point: position 1500 of duration
            // 6000 gives 25.0. The int cast truncates, so 2999 of 6000 gives 49.
            double progress = resume.getCurrentPosition() * 100.0 / resume.getDuration();
            activity.binding.resumeLayout.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
            activity.binding.resumeProgressBar.setProgress((int) progress);
            int remainingTime = MiscUtils.remainingTime(resume, resume.getDuration());
            activity.binding.remainingTimeText.setText(MediaOpener.formatTime(remainingTime, true));
        } else {


            // The bar is zeroed as well as hidden when a record does not match.
            activity.binding.resumeProgressBar.setProgress(0);
            activity.binding.resumeProgressBar.setVisibility(View.GONE);
            activity.binding.remainingTimeText.setVisibility(View.GONE);
            activity.binding.resumeLayout.setVisibility(View.GONE);

        }


    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable throwable) {

    }

    @Override
    public void onComplete() {

    }
}
