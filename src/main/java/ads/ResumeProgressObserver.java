/*
 * Shows or hides the resume bar on the series details screen from a saved Resume. The bar appears
 * only when media id, position and duration are all present, the record belongs to the history's
 * media and it was saved on this device. Otherwise the progress is reset and all four views are
 * hidden.
 */
package ads;

import android.annotation.SuppressLint;
import android.view.View;

import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

import org.jetbrains.annotations.NotNull;

import io.reactivex.disposables.Disposable;

public class ResumeProgressObserver implements io.reactivex.Observer {
  public final SerieDetailsActivity activity;
  public final History history;

  public ResumeProgressObserver(SerieDetailsActivity activity, History history) {
    this.activity = activity;
    this.history = history;
  }

  @SuppressLint({"TimberArgCount", "SetTextI18n"})
  @Override
  public void onNext(@NotNull Object o) {
    Resume resume = (Resume) o;
    // Only show progress saved for this media on this device
    if (resume.getMediaId() != null && resume.getResumePosition() != null && resume.getDuration() != null
        && resume.getMediaId().equals(history.mediaId) && utils.ViewUtils.getDeviceId(activity)
          .equals(resume.getDeviceId())) {
      // Percent watched: position 300 of duration 1200 gives 300 * 100.0 / 1200 = 25.0, shown as
      // progress 25; the int cast truncates, so 26.9 becomes 26.
      double progress = ((double) resume.getResumePosition().intValue() * 100.0D) / ((double) resume.getDuration().intValue());
      activity.binding.resumeLayout.setVisibility(View.VISIBLE);
      activity.binding.resumeProgress.setVisibility(View.VISIBLE);
      activity.binding.resumeProgress.setProgress((int) progress);
      // The remaining-time text is MiscUtils.remainingTime of this resume and its duration,
      // formatted by formatDuration.
      activity.binding.remainingTimeText.setText(utils.ViewUtils.formatDuration(helpers.MiscUtils.remainingTime(resume, resume.getDuration().intValue()), true));
      activity.binding.remainingTimeText.setVisibility(View.VISIBLE);
    } else {
      // Progress is zeroed before hiding, so no earlier value stays on the bar.
      activity.binding.resumeProgress.setProgress(0);
      activity.binding.resumeProgress.setVisibility(View.GONE);
      activity.binding.remainingTimeText.setVisibility(View.GONE);
      activity.binding.resumeLayout.setVisibility(View.GONE);
    }
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void onError(@NotNull Throwable throwable) {

  }

  @Override
  public void onSubscribe(@NotNull Disposable disposable) {

  }

  @Override
  public void onComplete() {

  }
}
