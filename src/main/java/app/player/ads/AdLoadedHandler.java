package app.player.ads;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

/**
 * Three shared instances, one per screen. adLoaded ignores the placement and creative type for
 * every kind.
 */
public final class AdLoadedHandler implements OnAdLoaded {

    public static final AdLoadedHandler PLAYER = new AdLoadedHandler(0);
    public static final AdLoadedHandler SERIES = new AdLoadedHandler(1);
    public static final AdLoadedHandler STREAMING = new AdLoadedHandler(2);

    public final int kind;
    public AdLoadedHandler(int kind) { this.kind = kind; }

    @Override
    public final void adLoaded(String placementId, AppnextAdCreativeType type) {
        // Nothing to do once an ad has loaded on any of the screens.
    }
}
