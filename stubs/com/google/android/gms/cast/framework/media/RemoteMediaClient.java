// Stand-in for the Google Cast SDK's RemoteMediaClient: controls playback on a receiver; never reached, since no cast session exists.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;

import org.json.JSONObject;

public class RemoteMediaClient {
    /**
     * These methods are empty and return void here; the real client messages the receiver and
     * returns a PendingResult.
     */
    public void queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
    }

    public void queueInsertItems(MediaQueueItem[] items, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueInsertAndPlayItem(MediaQueueItem item, int insertBeforeItemId, JSONObject customData) {
    }

    public void queueAppendItem(MediaQueueItem item, JSONObject customData) {
    }

    public void queueJumpToItem(int itemId, JSONObject customData) {
    }

    public void queueRemoveItems(int[] itemIdsToRemove, JSONObject customData) {
    }

    public void togglePlayback() {
    }
}
