/*
 * Holds one object reference, set once in the constructor and never reassigned, for row clicks to
 * act on.
 */
package app.listeners;

/**
 * The Cast queue list's row callback: it holds the queue screen (app.cast.queue.QueueItemClickHandler)
 * that the rows' clicks act on (ui.listeners.ClickDispatcher kind 5).
 */
public final class Callback {
    public final Object target;

    public Callback(Object target) {
        this.target = target;
    }
}
