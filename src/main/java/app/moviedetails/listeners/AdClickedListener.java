/*
 * Provides a shared no-op click callback for appnext ads; instance and INSTANCE refer to the same
 * object.
 */
package app.moviedetails.listeners;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickedListener implements OnAdClicked {
    public static final AdClickedListener instance = new AdClickedListener();
    public static final AdClickedListener INSTANCE = instance;

    @Override
    public final void adClicked() {
        // Ad clicks need no handling here.
    }
}
