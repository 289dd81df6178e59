/*
 * One LiveData observer class serves two feeds of the details screen, chosen by the type given at
 * construction. Type 0 casts each value to a Resume and updates the resume progress views. Any
 * other type casts it to a HomeFeed and fills the related-media grid. Both paths write straight
 * into the Activity's binding views and fields. A value of the wrong class for the chosen mode
 * throws ClassCastException at the cast.
 */
package app.moviedetails.listeners;

import adapter.MediaAdapter;
import android.view.View;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import app.feed.HomeFeed;
import prefs.PrefKeys;
import utils.SpacingItemDecoration;
import utils.ViewUtils;

import java.util.List;
import java.util.Objects;

// Type 0 observes the resume position, any other type the related media feed
public final class MovieDetailsChangeObserver implements Observer {
    /**
     * Fixed for the life of the observer; an observer built with 0 must only be attached to Resume
     * data.
     */
    public final int type;
    public final MovieDetailsActivity activity;

    public MovieDetailsChangeObserver(MovieDetailsActivity movieDetailsActivity, int i) {
        this.type = i;
        this.activity = movieDetailsActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                Resume resume = (Resume) obj;
                MovieDetailsActivity movieDetailsActivity = this.activity;
                // The bar is reset and hidden when there is no resume, it lacks a position or
                // duration, the loaded user has no id, the resume belongs to another user, or it
                // was saved on another device.
                if (resume == null || resume.getPosition() == null || resume.getDuration() == null || movieDetailsActivity.authManager.loadUser().getId() == null || movieDetailsActivity.authManager.loadUser().getId().intValue() != resume.getUserId() || !resume.getDeviceId().equals(ViewUtils.getDeviceId(movieDetailsActivity))) {
                    movieDetailsActivity.binding.resumeProgressBar.setProgress(0);
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                    movieDetailsActivity.binding.resumeHint.setVisibility(View.GONE);
                } else {
                    movieDetailsActivity.binding.resumeHint.setVisibility(View.GONE);
                    // Percent watched: position 1800 of duration 3600 gives 50.0, which is cast to
                    // 50 for the progress bar.
                    double intValue = (resume.getPosition().intValue() * 100.0d) / resume.getDuration().intValue();
                    movieDetailsActivity.binding.resumeTitle.setText(movieDetailsActivity.media.getTitle());
                    // Time left is duration minus position, for example 3600 - 1800 = 1800, passed
                    // to formatTime with true.
                    movieDetailsActivity.binding.timeRemaining.setText(ViewUtils.formatTime(resume.getDuration().intValue() - resume.getPosition().intValue(), true));
                    movieDetailsActivity.binding.resumeProgressBar.setProgress((int) intValue);
                }
                // This second check skips the duration and device tests. A resume from the same
                // user saved on another device therefore still shows the layout, with the bar set
                // to 0 by the branch above.
                if (resume != null && resume.getPosition() != null && movieDetailsActivity.authManager.loadUser().getId() != null && movieDetailsActivity.authManager.loadUser().getId().intValue() == resume.getUserId()) {
                    movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.timeRemaining.setVisibility(View.VISIBLE);
                    movieDetailsActivity.binding.resumeProgressLayout.setVisibility(View.VISIBLE);
                    return;
                }
                movieDetailsActivity.binding.resumeProgressBar.setVisibility(View.GONE);
                movieDetailsActivity.binding.timeRemaining.setVisibility(View.GONE);
                movieDetailsActivity.binding.resumeProgressLayout.setVisibility(View.GONE);
                return;
            default:
                HomeFeed homeFeed = (HomeFeed) obj;
                MovieDetailsActivity movieDetailsActivity2 = this.activity;
                int i = MovieDetailsActivity.NONE;
                Objects.requireNonNull(movieDetailsActivity2);
                // A new adapter is built for every emitted feed and replaces the previous one on
                // the Activity.
                MediaAdapter mediaAdapter = new MediaAdapter();
                movieDetailsActivity2.relatedAdapter = mediaAdapter;
                List<Media> relateds = homeFeed.getRelateds();
                int itemType = movieDetailsActivity2.itemType;
                mediaAdapter.items = relateds;
                mediaAdapter.context = movieDetailsActivity2;
                mediaAdapter.layoutResId = itemType;
                mediaAdapter.notifyDataSetChanged();
                // Closes the app when the stored preference still holds its default value
                if (movieDetailsActivity2.sharedPreferences.getString(PrefKeys.getKey(), PrefKeys.getDefaultValue()).equals(PrefKeys.getDefaultValue())) {
                    movieDetailsActivity2.finishAffinity();
                }
                // Three-column grid, with a spacing of 0 dp converted to pixels.
                movieDetailsActivity2.binding.relatedRecyclerView.setLayoutManager(new GridLayoutManager(movieDetailsActivity2, 3));
                movieDetailsActivity2.binding.relatedRecyclerView.addItemDecoration(new SpacingItemDecoration(3, ViewUtils.dpToPx(movieDetailsActivity2, 0), true));
                movieDetailsActivity2.binding.relatedRecyclerView.setAdapter(movieDetailsActivity2.relatedAdapter);
                // An empty related list shows the noRelatedFound view in place of the grid.
                if (movieDetailsActivity2.relatedAdapter.getItemCount() == 0) {
                    movieDetailsActivity2.binding.noRelatedFound.setVisibility(View.VISIBLE);
                    return;
                } else {
                    movieDetailsActivity2.binding.noRelatedFound.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
