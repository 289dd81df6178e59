/*
 * Pairs each player scale mode with the AspectRatioFrameLayout resize mode to apply and a label to
 * show; nextMode cycles them in declaration order.
 */
package modes;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * How the video fills the player: whole frame shown, screen filled, or zoomed in; the controls'
 * scale button steps through them in this order.
 */
public enum ScaleMode {
    FIT(AspectRatioFrameLayout.RESIZE_MODE_FIT, "Fit"),
    FILL(AspectRatioFrameLayout.RESIZE_MODE_FILL, "Fill"),
    ZOOM(AspectRatioFrameLayout.RESIZE_MODE_ZOOM, "Zoom");

    public final int resizeMode;
    private final String description;

    ScaleMode(int resizeMode, String description) {
        this.resizeMode = resizeMode;
        this.description = description;
    }

    public ScaleMode nextMode() {
        // Wraps around: ZOOM has ordinal 2, (2 + 1) % 3 is 0, so it goes back to FIT.
        return values()[(ordinal() + 1) % values().length];
    }

    public String getDescription() {
        return description;
    }
}
