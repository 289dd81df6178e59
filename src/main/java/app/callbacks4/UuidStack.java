/*
 * A first-in, first-out queue of download ids kept unique by push; every method locks the
 * instance, and DownloadTaskManager takes the same lock to read and pop uuids directly.
 */
package app.callbacks4;

import java.util.LinkedList;
import java.util.UUID;

/**
 * The downloads waiting for a free slot, in the order they were queued (pop takes the oldest).
 */
public class UuidStack {

    public final LinkedList<UUID> uuids = new LinkedList<>();

    public synchronized void push(UUID id) {
        if (!uuids.contains(id)) {
            uuids.addLast(id);
        }
    }

    public synchronized boolean remove(UUID id) {
        return uuids.remove(id);
    }

    public synchronized boolean isEmpty() {
        return uuids.isEmpty();
    }
}
