/*
 * Holds the context that the cast queue menu's actions run in; it is set once in the constructor.
 */
package anime.detail;

import android.content.Context;

/**
 * The cast menu of a stream: its queue choices (app.listeners.CastQueueMenuItemClickListener,
 * action 2 and up) run in this context.
 */
public class StreamCastMenu {
    public final Context context;

    public StreamCastMenu(Context context) {
        this.context = context;
    }
}
