/*
 * Fills the details screen's resume area from a Resume record emitted by an RxJava stream. If the
 * record has a current position, the signed-in user matches its user id and its device id matches
 * this device, it shows the resume layout with a percent bar and the remaining time. An error
 * hides only the remaining-time text. Its code matches ResumeProgressObserver line for line.
 */
package app.details;

import android.annotation.SuppressLint;
import android.view.View;

import com.garvara.tv.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import utils.ViewUtils;
import helpers.MiscUtils;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ResumeProgressObserverAlt implements Observer {

    public final AdConstants.HistoryRemover owner;

    public ResumeProgressObserverAlt(AdConstants.HistoryRemover owner) {
        this.owner = owner;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable throwable) {
        // resumeLayout is left untouched on error; only the remaining-time text is hidden.
        owner.binding.timeRemaining.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;

        // A record without a position is ignored, so the resume area stays as it was.
        if (resume.getCurrentPosition() != null) {

            // All three conditions must hold and are checked left to right. A missing user id
            // stops the test before the id and device comparisons run.
            if (
                    owner.adConstants.authManager.loadUser().getId() != null
                            && androidx.fragment.app.UserAdsHelpers.signedInUserId(owner.adConstants.authManager) == resume.getUserId()
                            && resume.getDeviceId().equals(ViewUtils.getDeviceId(owner.adConstants.context))
            ) {


                // Both values are converted to double before dividing, so the fraction is kept.
                // For example, 45 of 120 gives 45 × 100 / 120 = 37.5, and the bar gets 37.
                Double aDouble = ((double) resume.getCurrentPosition() * 100) / ((double) resume.getDuration());
                owner.binding.resumeLayout.setVisibility(View.VISIBLE);
                owner.binding.resumeProgressBar.setProgress(aDouble.intValue());
                // The text shows the time left from MiscUtils.remainingTime, formatted by
                // ViewUtils.formatDuration.
                owner.binding.timeRemaining.setText(ViewUtils.formatDuration(MiscUtils.remainingTime(resume, resume.getDuration())));

            }

        }

    }

    @Override
    public void onComplete() {

    }
}
