/*
 * An immutable event pairing a download task's UUID with how it ended.
 */
package taskevents;

import java.util.UUID;

/**
 * What a download task reports when it ends: FINISHED (done, failed or waiting to retry: the
 * stored status says which), PAUSED by the user, or STOPPED (cancelled or stopped for a change).
 */
public class StatusChange {

    public enum Status { FINISHED, PAUSED, STOPPED }

    /**
     * Identifies which task the status belongs to.
     */
    public final UUID uuid;

    public final Status status;

    public StatusChange(UUID uuid, Status status) {
        this.uuid = uuid;
        this.status = status;
    }
}
