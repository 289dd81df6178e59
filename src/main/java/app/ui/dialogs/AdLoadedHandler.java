/*
 * Implements the Appnext ad-loaded callback as one class whose behaviour is picked by an integer
 * kind fixed in the constructor. Five shared constants cover kinds 0 to 4. The callback switches
 * on kind and reads a static field of a different class for each case.
 */
package app.ui.dialogs;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import ads2.MediaAdsAdapter;
import utils.ViewUtils;

public final class AdLoadedHandler implements OnAdLoaded {

    /**
     * Picks the switch case: 0 to 3 each have their own case, and any other value, including
     * negatives, falls to default.
     */
    public final int kind;

    public AdLoadedHandler(int kind) {
        this.kind = kind;
    }

    // Each case only reads a static field; the value is not used.
    @Override
    public final void adLoaded(String bannerId, AppnextAdCreativeType creativeType) {
        switch (kind) {
            case 0: { int dismissId = FeaturedCarouselAdapter.AdDismissIdHolder.dismissId; break; }
            case 1: { int marker = MovieDetailsActivity.initMarker; break; }
            case 2: { int marker = EasyPlexMainPlayer.initMarker; break; }
            case 3: { int marker = MediaAdsAdapter.MediaViewHolder.initMarker; break; }
            default: { int racing = ViewUtils.racing; }
        }
    }

    /**
     * Kinds 0 to 4 as reusable instances, so callers can pass a constant instead of creating a new
     * handler.
     */
    public static final AdLoadedHandler DETAILS = new AdLoadedHandler(0);
    public static final AdLoadedHandler MOVIE = new AdLoadedHandler(1);
    public static final AdLoadedHandler PLAYER = new AdLoadedHandler(2);
    public static final AdLoadedHandler AD_MANAGER = new AdLoadedHandler(3);
    public static final AdLoadedHandler VIEW_UTILS = new AdLoadedHandler(4);
}
