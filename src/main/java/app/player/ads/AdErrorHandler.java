/*
 * Appnext error callback offered as two preset instances tagged 0 and 1; adError ignores both its
 * message and the tag, so an ad error changes nothing.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorHandler implements OnAdError {

    public static final AdErrorHandler PLAYER = new AdErrorHandler(0);
    public static final AdErrorHandler SERIES = new AdErrorHandler(1);

    public final int kind;
    public AdErrorHandler(int kind) { this.kind = kind; }

    @Override
    public final void adError(String message) {
        // Errors are ignored on both screens.
    }
}
