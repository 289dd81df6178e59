/*
 * Reacts to LiveData updates on the movie details screen in one of two modes. Mode 0 shows or
 * hides the resume-progress views from a Resume record. Any other mode installs a fresh
 * CastAdapter for a Credits result and lays out the cast and crew lists. Both modes write straight
 * into the activity's binding and fields, so onChanged must run on the main thread, as LiveData
 * observers do.
 */
package app.moviedetails.listeners;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

import adapter.CastAdapter;
import credits.Credits;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

public final class DetailsObserver implements Observer {
    private final MovieDetailsActivity activity;
    private final int mode;  // 0 = resume progress, any other value = cast list

    public DetailsObserver(MovieDetailsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (mode) {
            case 0: {
                Resume resume = (Resume) o;
                if (resume != null) {
                    // The resume indicator is hidden whether or not a record arrives.
                    this.activity.binding.resumeIndicator.setVisibility(View.GONE);
                    // Progress is filled only when position and duration are both set, the stored
                    // user id matches the record's user and the record was made on this device;
                    // otherwise the bar is reset to 0 and hidden.
                    if (resume.getPosition() != null && resume.getDuration() != null && this.activity.downloadHelper.loadUser().getId() != null
                            && this.activity.downloadHelper.loadUser().getId().intValue() == resume.getUserId()
                            && resume.getDeviceId().equals(ViewUtils.getDeviceId(this.activity))) {
                        // Percentage watched: position 1200 of duration 4800 gives 1200 * 100.0 /
                        // 4800 = 25.0, shown as progress 25, with 3600 left for the remaining-time
                        // text. A zero duration gives infinity or NaN before the int cast.
                        double duration = resume.getPosition().intValue() * 100.0d / resume.getDuration().intValue();
                        this.activity.binding.resumeTitle.setText(this.activity.media.getTitle());
                        this.activity.binding.remainingTime.setText(ViewUtils.formatDuration(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                        this.activity.binding.resumeProgressBar.setProgress((int) duration);
                    } else {
                        this.activity.binding.resumeProgressBar.setProgress(0);
                        this.activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    }
                    // This second check ignores duration and device, so it can make the bar
                    // visible again after the first block hid it; in that case the bar shows 0
                    // progress.
                    if (resume.getPosition() != null && this.activity.downloadHelper.loadUser().getId() != null
                            && this.activity.downloadHelper.loadUser().getId().intValue() == resume.getUserId()) {
                        this.activity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                        this.activity.binding.remainingTime.setVisibility(View.VISIBLE);
                        this.activity.binding.resumeInfo.setVisibility(View.VISIBLE);
                    } else {
                        this.activity.binding.resumeProgressBar.setVisibility(View.GONE);
                        this.activity.binding.remainingTime.setVisibility(View.GONE);
                        this.activity.binding.resumeInfo.setVisibility(View.GONE);
                    }
                } else {
                    this.activity.binding.resumeProgressBar.setVisibility(View.GONE);
                    this.activity.binding.remainingTime.setVisibility(View.GONE);
                    this.activity.binding.resumeInfo.setVisibility(View.GONE);
                    this.activity.binding.resumeIndicator.setVisibility(View.GONE);
                }
                return;
            }
            default: {
                Credits credits = (Credits) o;
                // A new CastAdapter replaces the previous one on every emission, built with the
                // activity's config provider and its current isAdShown value.
                this.activity.adapterHelper = new CastAdapter(this.activity.configProvider, this.activity, this.activity.isAdShown);
                this.activity.adapterHelper.castList = credits.getCast();
                this.activity.adapterHelper.notifyDataSetChanged();
                this.activity.binding.castRecyclerView.setAdapter(this.activity.adapterHelper);
                this.activity.binding.castRecyclerView.setHasFixedSize(true);
                this.activity.binding.castRecyclerView.setNestedScrollingEnabled(false);
                this.activity.binding.castRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
                // addItemDecoration appends rather than replaces, so each Credits emission adds
                // one more spacing decoration to both lists.
                this.activity.binding.castRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(this.activity, 0), true));
                // The crew list gets only layout settings here; this observer sets no adapter on
                // it.
                this.activity.binding.crewRecyclerView.setHasFixedSize(true);
                this.activity.binding.crewRecyclerView.setNestedScrollingEnabled(false);
                this.activity.binding.crewRecyclerView.setLayoutManager(new LinearLayoutManager(this.activity, LinearLayoutManager.HORIZONTAL, false));
                this.activity.binding.crewRecyclerView.addItemDecoration(new SpacingItemDecoration(1, ViewUtils.dpToPx(this.activity, 0), true));
                return;
            }
        }
    }
}
