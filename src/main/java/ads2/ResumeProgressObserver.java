/*
 * Updates one episode row's resume indicator from each Resume value the stream emits. A matching
 * saved position shows a progress bar and a remaining percentage; anything else hides both.
 */
package ads2;

import android.annotation.SuppressLint;
import android.view.View;

import com.garvara.tv.data.model.media.Resume;

import io.reactivex.disposables.Disposable;
import app.media.EpisodeItem;
import io.reactivex.Observer;
import utils.ViewUtils;

import org.jetbrains.annotations.NotNull;

public class ResumeProgressObserver implements Observer {

    public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
    public final EpisodeItem binding;

    public ResumeProgressObserver(PlayerEpisodesAdapter.EpisodeViewHolder owner, EpisodeItem binding) {
        this.owner = owner;
        this.binding = binding;
    }

    @SuppressLint("TimberArgCount")
    @Override
    public void onNext(@NotNull Object item) {
        Resume resume = (Resume) item;
        // Progress shows only when all of these hold: the media id and position are present, the
        // row's item is saved for that media id, and the resume belongs to the user id resolved
        // from the ad config.
        if (resume.getMediaId() != null && (resume.getPosition() != null && com.appodeal.ads.api.OverviewDialogHelpers.isSavedFor(binding, resume.getMediaId()) && ViewUtils.resolveId(this.owner.adsHelper.adConfig).equals(resume.getUserId()))) {
            int t = resume.getPosition();
            int k = resume.getDuration();
            // The bar takes the truncated percentage and the label the rounded one. For example,
            // position 2 of 3 gives 66.67, so the bar shows 66 and 100 minus 67 leaves 33%
            // remaining.
            double progress = t * 100.0 / k;
            int percent = 100 - (int) Math.round(progress);

            this.owner.itemBinding.resumeProgressBar.setVisibility(View.VISIBLE);
            this.owner.itemBinding.resumeProgressBar.setProgress((int) progress);
            this.owner.itemBinding.timeRemaning.setText(percent+"% remaining");
            this.owner.itemBinding.timeRemaning.setVisibility(View.VISIBLE);
        } else {
            // Resetting to 0 clears any progress an earlier value left on these views.
            this.owner.itemBinding.resumeProgressBar.setProgress(0);
            this.owner.itemBinding.resumeProgressBar.setVisibility(View.GONE);
            this.owner.itemBinding.timeRemaning.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onError(@NotNull Throwable e) { }

    @Override
    public void onSubscribe(@NotNull Disposable d) { }

    @Override
    public void onComplete() { }
}
