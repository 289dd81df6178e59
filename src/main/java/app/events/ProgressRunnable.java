/*
 * Runnable that calls the player controller's updateProgress every time it runs; any rescheduling
 * is left to the controller.
 */
package app.events;

import app.player.PlayerController;

/**
 * The player's one-second progress tick: refreshes the controller's position fields (which posts
 * the next tick while playback goes on).
 */
public final class ProgressRunnable implements Runnable {
    public final PlayerController controller;
    public final int kind;

    /**
     * Holds the controller strongly, so a posted instance keeps it reachable until it runs or is
     * removed from the queue.
     */
    public ProgressRunnable(PlayerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public void run() {
        controller.updateProgress();
    }
}
