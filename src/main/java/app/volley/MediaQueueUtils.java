/*
 * Builds a Cast media queue array in which each existing item is rebuilt with its item ID cleared
 * and the new item is placed last.
 */
package app.volley;

import com.google.android.gms.cast.MediaQueueItem;

import java.util.List;

public class MediaQueueUtils {

    public static MediaQueueItem[] buildQueueWithItem(List<MediaQueueItem> queueItems,
                                                      MediaQueueItem newItem) {
        // A null or empty list yields a one-element array that holds only the new item.
        if (queueItems == null || (queueItems.isEmpty())) {
            return new MediaQueueItem[]{newItem};
        } else {
            // One extra slot is kept for the new item; for example, 3 queued items give an array
            // of length 4 with the new item at index 3.
            MediaQueueItem[] arr = new MediaQueueItem[queueItems.size() + 1];
            for (int i = 0; i < queueItems.size(); i++) {
                MediaQueueItem item = queueItems.get(i);
                MediaQueueItem newQueueItem = new MediaQueueItem.Builder(item)
                        .clearItemId()
                        .build();
                arr[i] = newQueueItem;
            }
            arr[queueItems.size()] = newItem;
            return arr;
        }
    }
}
