/*
 * Runnable posted for later that stops the pull-to-refresh spinner on a streaming fragment's
 * binding.
 */
package app.events;

import streaming.StreamingFragment;

/**
 * A screen's step posted to run later on the main thread. Kind 2 (and any other): the streaming
 * list's pull-to-refresh has reloaded, so the swipe spinner stops.
 */
public final class PendingAction implements Runnable {
    public final Object target;
    public final int kind;

    /**
     * target must be a StreamingFragment whatever kind is given, or run throws ClassCastException;
     * its binding must still exist when the runnable runs.
     */
    public PendingAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((StreamingFragment) target).binding.swipeRefresh.setRefreshing(false);
    }
}
