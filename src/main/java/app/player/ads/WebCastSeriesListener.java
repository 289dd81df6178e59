/*
 * Provides three shared ad-opened callbacks, one each for the player, series details and streaming
 * details screens, told apart by kind.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdOpened;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

public final class WebCastSeriesListener implements OnAdOpened {
    public static final WebCastSeriesListener PLAYER_AD_OPENED = new WebCastSeriesListener(0);
    public static final WebCastSeriesListener SERIE_AD_OPENED = new WebCastSeriesListener(1);
    public static final WebCastSeriesListener STREAMING_AD_OPENED = new WebCastSeriesListener(2);
    /**
     * 0 for the player, 1 for series details, any other value for streaming details.
     */
    public final int kind;

    /**
     * The constructor is public, so other kinds can be created; any value besides 0 and 1 falls to
     * the default branch, the same as 2.
     */
    public WebCastSeriesListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adOpened() {
        // Only the owning screen's class is referenced; nothing else happens when an ad opens.
        switch (this.kind) {
            case 0:
                int playerMarker = EasyPlexMainPlayer.INIT_MARKER;
                break;
            case 1:
                int serieMarker = SerieDetailsActivity.INIT_MARKER;
                break;
            default:
                int streamingMarker = StreamingetailsActivity.INIT_MARKER;
                break;
        }
    }
}
