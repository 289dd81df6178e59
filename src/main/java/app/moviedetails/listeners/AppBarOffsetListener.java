/*
 * Watches the app bar's scroll offset and puts the media title in the toolbar only while the bar
 * is fully collapsed, clearing it once when the bar opens again.
 */
package app.moviedetails.listeners;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.material.appbar.AppBarLayout;

// Shows the media title once the app bar is fully collapsed
public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final MovieDetailsActivity activity;
    public final Media media;
    public boolean titleVisible;
    public int scrollRange;

    public AppBarOffsetListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
        titleVisible = true;
        scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The range is read on the first callback and then cached; -1 marks it as not yet read.
        if (scrollRange == -1)
            scrollRange = appBarLayout.getTotalScrollRange();
        // The offset runs from 0 down to minus the range, so with a range of 300 the sum is 0 only
        // at offset -300, the fully collapsed point.
        if (scrollRange + verticalOffset == 0) {
            activity.binding.toolbarTitle.setText(media.getTitle());
            titleVisible = true;
        } else if (titleVisible) {
            activity.binding.toolbarTitle.setText("");
            titleVisible = false;
        }
    }
}
