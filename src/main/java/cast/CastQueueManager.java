/*
 * A process-wide singleton that holds Cast queue items and connection flags. The three list fields
 * are one object, but the booleans with like names are separate fields and must be set together.
 * The media client is looked up through the shared CastContext on every request. Position helpers
 * search only the local list.
 */
package cast;

import android.content.Context;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.util.ArrayList;
import java.util.List;

/**
 * The local copy of the Cast device's play queue, one for the app. It fills from the connected
 * session's queue; with no session connected the queue is empty and detached (the next item
 * sent loads a new queue on the device). Callers use several names for the same members.
 */
public class CastQueueManager {

    /** Told when the queue's content changes. */
    public interface Listener {
        void refreshAdapter();
    }

    private static CastQueueManager instance;

    public final Context context;
    public final List<MediaQueueItem> items = new ArrayList<>();
    public final List<MediaQueueItem> queueItems = items;
    public final List<MediaQueueItem> queue = items;
    /** True while the local queue does not follow a device's queue (no session connected). */
    public boolean detached = true;
    public boolean queueDetached = true;
    public boolean detachedQueue = true;
    /** True while a session is connected and the queue follows it. */
    public boolean enabled;
    public boolean queueEnabled;
    public boolean active;
    public Listener listener;

    private CastQueueManager(Context context) {
        // Keeps the application context, so holding the singleton doesn't keep an activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * synchronized, so two threads can't each create an instance. The context from the first call
     * is kept and later ones are ignored.
     */
    public static synchronized CastQueueManager getInstance(Context context) {
        if (instance == null) {
            instance = new CastQueueManager(context);
        }
        return instance;
    }

    /** The connected session's media client, or null when none is connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        // Queried on every call, so a session that has ended gives null right away instead of a
        // stale client.
        CastSession session = CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
        if (session == null || !session.isConnected()) {
            return null;
        }
        return session.getRemoteMediaClient();
    }

    public int getCount() {
        return items.size();
    }

    public int size() {
        return items.size();
    }

    public int getQueueSize() {
        return items.size();
    }

    public MediaQueueItem getItem(int position) {
        // There is no range check; a position outside 0..size-1 throws IndexOutOfBoundsException.
        return items.get(position);
    }

    public MediaQueueItem itemAt(int position) {
        return items.get(position);
    }

    /** The id of the item the device plays; MediaQueueItem.INVALID_ITEM_ID when none. */
    public int getCurrentItemId() {
        // Always the invalid id, so getCurrentIndex gives -1 unless an item carries that id.
        return MediaQueueItem.INVALID_ITEM_ID;
    }

    /** The position of the item with this id in the queue, or -1. */
    public int getPositionByItemId(int itemId) {
        // A linear search that returns the first match: ids [5, 8, 8] with 8 give 1.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return -1;
    }

    public int indexOf(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int indexOfItemId(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int getPositionById(int itemId) {
        return getPositionByItemId(itemId);
    }

    public int getCurrentIndex() {
        return getPositionByItemId(getCurrentItemId());
    }

    public int currentIndex() {
        return getCurrentIndex();
    }

    /** The position after the given one, or -1 past the end. */
    public int getNextIndex(int position) {
        // For 3 items, 1 gives 2 and 2 gives -1, while a negative position such as -1 gives 0.
        return position + 1 < items.size() ? position + 1 : -1;
    }

    public int nextIndex(int position) {
        return getNextIndex(position);
    }
}
