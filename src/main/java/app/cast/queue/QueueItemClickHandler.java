package app.cast.queue;

import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import cast.CastQueueManager;

/**
 * The screen of the Cast device's play queue, which the queue rows' clicks act on: jump to,
 * play/pause or remove items through the connected session's media client.
 */
public class QueueItemClickHandler extends Fragment {
    public static final int REQUEST_CODE = 0;

    public CastQueueManager queueManager;

    /** The connected session's media client, or null when no Cast device is connected. */
    public RemoteMediaClient getRemoteMediaClient() {
        return queueManager.getRemoteMediaClient();
    }
}
