/*
 * Shows how far the signed-in user got in the current title. It receives a Resume from an RxJava
 * stream and fills the resume layout, the progress bar and the remaining-time text in the owner's
 * binding. Progress appears only when the record has a position, belongs to the signed-in user and
 * was saved on this device. A stream error hides the remaining-time view.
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

public class ResumeProgressObserver implements Observer {

    public final AdConstants.HistoryRemover owner;

    public ResumeProgressObserver(AdConstants.HistoryRemover owner) {
        this.owner = owner;
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onError(@NotNull Throwable throwable) {
        // Only timeRemaining is hidden on error; resumeLayout keeps whatever visibility it already
        // had.
        owner.binding.timeRemaining.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(@NotNull Disposable disposable) {

    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object o) {
        Resume resume = (Resume) o;

        // With no saved position, nothing is shown and the views keep their state.
        if (resume.getCurrentPosition() != null) {

            // The checks run in order and stop at the first failure: a signed-in user id must
            // exist, it must equal the record's user id, and the record's device id must match
            // this device.
            if (
                    owner.adConstants.authManager.loadUser().getId() != null
                            && androidx.fragment.app.UserAdsHelpers.signedInUserId(owner.adConstants.authManager) == resume.getUserId()
                            && resume.getDeviceId().equals(ViewUtils.getDeviceId(owner.adConstants.context))
            ) {


                // Progress is the position as a percentage of the duration. For example, 1800 of
                // 7200 gives 1800 × 100 / 7200 = 25.0.
                Double aDouble = ((double) resume.getCurrentPosition() * 100) / ((double) resume.getDuration());
                owner.binding.resumeLayout.setVisibility(View.VISIBLE);
                // intValue truncates, so 33.9 percent shows as 33.
                owner.binding.resumeProgressBar.setProgress(aDouble.intValue());
                // The remaining time comes from MiscUtils.remainingTime for this record and its
                // duration, then is formatted for display.
                owner.binding.timeRemaining.setText(ViewUtils.formatDuration(MiscUtils.remainingTime(resume, resume.getDuration())));

            }

        }

    }

    @Override
    public void onComplete() {

    }
}
