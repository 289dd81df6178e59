/*
 * Appnext click callback offered as three preset instances tagged 0, 1 and 2; adClicked has an
 * empty body, so all three presets behave the same.
 */
package app.player.ads;

import com.appnext.core.callbacks.OnAdClicked;

public final class AdClickHandler implements OnAdClicked {

    public static final AdClickHandler PLAYER = new AdClickHandler(0);
    public static final AdClickHandler SERIES = new AdClickHandler(1);
    public static final AdClickHandler STREAMING = new AdClickHandler(2);

    /**
     * The tag is set by the constructor and adClicked never reads it.
     */
    public final int kind;
    public AdClickHandler(int kind) { this.kind = kind; }

    @Override
    public final void adClicked() {
        // Clicks need no handling on any of the screens.
    }
}
