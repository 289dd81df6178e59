/*
 * Appnext error callback offered as three preset instances tagged 0, 1 and 2; adError ignores the
 * message and the tag, so all three presets react identically, by doing nothing.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdError;

public final class AdErrorRouter implements OnAdError {

    public static final AdErrorRouter PLAYER = new AdErrorRouter(0);
    public static final AdErrorRouter PLAYBACK = new AdErrorRouter(1);
    public static final AdErrorRouter DOWNLOAD = new AdErrorRouter(2);

    public final int kind;
    public AdErrorRouter(int kind) { this.kind = kind; }

    @Override
    public final void adError(String message) {
        // Errors are ignored on all screens.
    }
}
