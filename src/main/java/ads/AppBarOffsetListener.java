/*
 * Shows the media name in the toolbar title while the app bar is fully collapsed and blanks the
 * title once it moves away from that state. The total scroll range is read from the layout on the
 * first offset callback and cached, and the expanded flag limits the clearing step to a single
 * call.
 */
package ads;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    public final SerieDetailsActivity activity;
    public final Media media;
    public boolean expanded;
    public int scrollRange;

    public AppBarOffsetListener(SerieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
        expanded = true;
        // -1 marks the range as not yet measured, so the first onOffsetChanged call reads it from
        // the layout.
        scrollRange = -1;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (scrollRange == -1) {
            scrollRange = appBarLayout.getTotalScrollRange();
        }
        // The bar is fully collapsed when the offset equals minus the range; for example, a range
        // of 300 and an offset of -300 sum to 0.
        if (scrollRange + verticalOffset == 0) {
            activity.binding.toolbarTitle.setText(media.getName());
            expanded = true;
        } else if (expanded) {
            activity.binding.toolbarTitle.setText("");
            expanded = false;
        }
    }
}
