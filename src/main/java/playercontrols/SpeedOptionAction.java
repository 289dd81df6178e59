/*
 * On run, reaches the selector's activity, casts it to EasyPlexPlayerActivity, takes its player
 * controller and asks that controller to show the speed dialog.
 */
package playercontrols;

import com.garvara.tv.ui.player.activities.EasyPlexPlayerActivity;

import app.player.PlayerController;
import speed.SpeedSelector;

/**
 * The "playback speed" entry of the player's settings: opens the speed chooser of the screen the
 * selector belongs to.
 */
public final class SpeedOptionAction implements Runnable {
    public final SpeedSelector selector;

    public SpeedOptionAction(SpeedSelector selector) {
        this.selector = selector;
    }

    /**
     * Precondition: selector.activity must be an EasyPlexPlayerActivity whose controller is a
     * PlayerController, or the casts throw ClassCastException.
     */
    @Override
    public void run() {
        ((PlayerController) ((EasyPlexPlayerActivity) selector.activity).getPlayerController()).showSpeedDialog();
    }
}
