/*
 * Implements the Appnext ad-opened callback with the same kind-based dispatch as AdLoadedHandler:
 * an integer fixed at construction picks one switch case, and five shared constants cover kinds 0
 * to 4. Only the default branch has an effect. It resets the static ViewUtils.scrollState to 0,
 * and both kind 4 and any value outside 0 to 3 reach it.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdOpened;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import ads2.MediaAdsAdapter;
import utils.ViewUtils;

public final class AdOpenedHandler implements OnAdOpened {

    public final int kind;

    public AdOpenedHandler(int kind) {
        this.kind = kind;
    }

    // Cases 0 to 3 only read a static field; the value is not used.
    @Override
    public final void adOpened() {
        switch (kind) {
            case 0: {
                int dismissId = FeaturedCarouselAdapter.AdDismissIdHolder.dismissId;
                break;
            }
            case 1: {
                int marker = MovieDetailsActivity.initMarker;
                break;
            }
            case 2: {
                int marker = EasyPlexMainPlayer.initMarker;
                break;
            }
            case 3: {
                int marker = MediaAdsAdapter.MediaViewHolder.initMarker;
                break;
            }
            default:
                // Static shared state: this write changes ViewUtils.scrollState for all code that
                // reads it, whichever handler instance opened the ad.
                ViewUtils.scrollState = 0;
        }
    }

    public static final AdOpenedHandler DETAILS = new AdOpenedHandler(0);
    public static final AdOpenedHandler MOVIE = new AdOpenedHandler(1);
    public static final AdOpenedHandler PLAYER = new AdOpenedHandler(2);
    public static final AdOpenedHandler AD_MANAGER = new AdOpenedHandler(3);
    public static final AdOpenedHandler VIEW_UTILS = new AdOpenedHandler(4);
}
