/*
 * Ad-click callback whose behaviour is chosen by a fixed index, with five shared instances for
 * indices 0 to 4. On each click it reads one static field of a class picked by the index and
 * discards the value. That read can only cause the class's static initialization to run; the click
 * changes no other state here.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdClicked;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import ads2.MediaAdsAdapter;
import utils.ViewUtils;

public final class AdClickedTracker implements OnAdClicked {

    public final int index;

    public AdClickedTracker(int index) {
        this.index = index;
    }

    /**
     * Preset instances for indices 0 to 4; index 4 takes the default branch.
     */
    public static final AdClickedTracker zeroth = new AdClickedTracker(0);
    public static final AdClickedTracker first = new AdClickedTracker(1);
    public static final AdClickedTracker second = new AdClickedTracker(2);
    public static final AdClickedTracker third = new AdClickedTracker(3);
    public static final AdClickedTracker fourth = new AdClickedTracker(4);

    @Override
    public final void adClicked() {
        // Only 0 to 3 have their own case, so 4, any larger value and any negative index all read
        // ViewUtils.classInit.
        switch (index) {
            case 0:
                int detailsInit = FeaturedCarouselAdapter.AdDismissIdHolder.classInit;
                break;
            case 1:
                int none = MovieDetailsActivity.NONE;
                break;
            case 2:
                int playerInit = EasyPlexMainPlayer.classInit;
                break;
            case 3:
                int adInit = MediaAdsAdapter.MediaViewHolder.classInit;
                break;
            default:
                int viewInit = ViewUtils.classInit;
                break;
        }
    }
}
