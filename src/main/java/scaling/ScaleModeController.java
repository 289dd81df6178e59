/*
 * Holds a player view and the last chosen scale mode. applyMode only passes the mode's resizeMode
 * to the view and never changes currentMode, so callers must assign that field themselves.
 */
package scaling;

import com.garvara.tv.ui.player.views.EasyPlexPlayerView;

import modes.ScaleMode;

/**
 * The player view's scale mode: applyMode resizes the video; the caller keeps currentMode.
 */
public class ScaleModeController {
    public final EasyPlexPlayerView playerView;
    /**
     * Starts at FIT until a caller records another mode.
     */
    public ScaleMode currentMode = ScaleMode.FIT;

    public ScaleModeController(EasyPlexPlayerView playerView) {
        this.playerView = playerView;
    }

    public void applyMode(ScaleMode mode) {
        playerView.setResizeMode(mode.resizeMode);
    }
}
