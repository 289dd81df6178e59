/*
 * Shows how far the user has watched a title once its Resume record arrives from an RxJava stream.
 * The progress bar and remaining-time text in the holder's binding are filled only when the record
 * has a position, the loaded user has an id, and both the profile id and the user id match the
 * current ones. A stream error hides the time text.
 */
package app.details;

import android.annotation.SuppressLint;
import android.view.View;

import com.garvara.tv.data.model.media.Resume;

import org.jetbrains.annotations.NotNull;

import app.details.AdConstants.HistoryRemover;
import io.reactivex.disposables.Disposable;
import helpers.MiscUtils;
import io.reactivex.Observer;
import utils.ViewUtils;

public class ResumeObserver implements Observer {

    public final HistoryRemover outer;


    public ResumeObserver(HistoryRemover worksHolder) {
        this.outer = worksHolder;
    }

    @Override
    public void onSubscribe(@NotNull Disposable d) {
        // made nothing
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object t) {
        Resume resume = (Resume) t;

        if(resume.getResumePosition() != null){
            if(outer.owner.authManager.loadUser().getId() != null)
            if (androidx.fragment.app.UserAdsHelpers.signedInUserId(outer.owner.authManager) == resume.getProfileId()){
                if (resume.getUserId().equals(ViewUtils.currentUserId(outer.owner.context))){
                    // Computes the percent watched: 1800 of 3600 gives 1800 * 100.0 / 3600 = 50.0,
                    // shown as progress 50. The 100.0 literal makes the division floating-point.
                    final double progressWatch = resume.getResumePosition().intValue() * 100.0 / resume.getMovieDuration().intValue();
                    outer.binding.progressLayout.setVisibility(View.VISIBLE);
                    outer.binding.progressBar.setProgress((int) progressWatch);
                    outer.binding.timeText.setText(ViewUtils.formatTime(MiscUtils.remainingTime(resume,resume.getMovieDuration().intValue())));
                }

            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) {
        outer.binding.timeText.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        // made nothing
    }
}
