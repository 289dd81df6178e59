/*
 * Cast popup-menu handler that turns the chosen menu action into a queue change on the receiver.
 * Each click builds one autoplaying queue item from the stored MediaInfo and reads the
 * CastQueueManager for the target's context. It then loads a whole queue, loads only the new item,
 * or inserts or appends it relative to the current item. Play-now also opens the expanded cast
 * controls, and the play-next and add-to-queue paths show a short toast.
 */
package app.ui.dialogs;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.cast.ExpandedControlsActivity;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import cast.CastQueueManager;
import app.volley.MediaQueueUtils;

/**
 * Popup-menu handler that puts one MediaInfo on the cast receiver's queue. actionIndex selects the
 * target type: 0 is an LatestEpisodesAdapter.AdNetworkHandler, 1 is an EpisodeDetailsActivity, and any
 * other value is a StreamingetailsActivity. Apart from the context they use, the three branches
 * run the same steps.
 */
public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * Owner object, cast on each click to the type that actionIndex selects; an object of another
     * type makes that cast throw ClassCastException.
     */
    public final Object target;
    public final MediaInfo mediaInfo;
    /**
     * Receiver-side client through which every queue call in onMenuItemClick is sent.
     */
    public final RemoteMediaClient remoteClient;
    public final int actionIndex;

    public CastQueueMenuListener(Object target, MediaInfo mediaInfo, RemoteMediaClient remoteClient, int actionIndex) {
        this.actionIndex = actionIndex;
        this.target = target;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean retVal;
        String message;
        switch (this.actionIndex) {
            case 0:
                LatestEpisodesAdapter.AdNetworkHandler castController = (LatestEpisodesAdapter.AdNetworkHandler) this.target;
                MediaInfo mediaInfo = this.mediaInfo;
                RemoteMediaClient remoteClient = this.remoteClient;
                // Queue state (enabled flag, size, current item) is read from this manager on
                // every click and is not cached in the listener.
                CastQueueManager queueManager = CastQueueManager.getInstance(castController.fragment.context);
                // Each click builds a fresh item that autoplays with a 2-second preload; newItems
                // wraps that same item for the queue calls that take an array.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0D).build();
                MediaQueueItem[] newItems = new MediaQueueItem[]{queueItem};
                // message stays null unless a play-next or add-to-queue path sets it, and a null
                // message suppresses the toast below.
                message = null;
                retVal = false;
                // Enabled, non-empty queue: play-now and add-to-queue both reload the receiver
                // with the manager's items combined with the new item, starting at index size().
                // With 3 queued items the start index is 3. Any other id returns false.
                if (queueManager.enabled && queueManager.size() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueLoad(MediaQueueUtils.buildQueueWithItem(queueManager.queueItems, queueItem), queueManager.size(), 0, null);
                    } else {
                        return retVal;
                    }
                } else if (queueManager.size() == 0) {
                    remoteClient.queueLoad(newItems, 0, 0, null);
                } else {
                    // Non-empty queue without the enabled flag: the new item is placed relative to
                    // the current item id instead of reloading the queue.
                    int currentItemId = queueManager.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        // Inserts the item before the current item and plays it at once.
                        remoteClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        // Play-next goes before the item that follows the current one. In a 4-item
                        // queue with the current item at index 1, it is inserted before index 2.
                        // When the current item is last (index 3 of 4) there is no follower, so
                        // the item is appended.
                        int currentIndex = queueManager.indexOf(currentItemId);
                        if (currentIndex != queueManager.size() - 1) {
                            remoteClient.queueInsertItems(newItems, queueManager.itemAt(currentIndex + 1).getItemId(), null);
                        } else {
                            remoteClient.queueAppendItem(queueItem, null);
                        }

                        message = castController.fragment.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueAppendItem(queueItem, null);
                        message = castController.fragment.context.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return retVal;
                    }
                }

                // Play-now also opens the expanded cast controls screen in every branch that
                // reaches this point.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent playerIntent = new Intent(castController.fragment.context, ExpandedControlsActivity.class);
                    castController.fragment.context.startActivity(playerIntent);
                }

                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(castController.fragment.context, message, Toast.LENGTH_SHORT).show();
                }

                // Reached only after some queue call was issued.
                retVal = true;
                return retVal;
            // Same decision tree as case 0, except that the EpisodeDetailsActivity itself is the
            // context for the queue manager, strings, toast and controls launch.
            case 1:
                EpisodeDetailsActivity playerActivity2 = (EpisodeDetailsActivity) this.target;
                mediaInfo = this.mediaInfo;
                remoteClient = this.remoteClient;
                CastQueueManager queueManager2 = CastQueueManager.getInstance(playerActivity2);
                MediaQueueItem queueItem2 = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0D).build();
                MediaQueueItem[] newItems2 = new MediaQueueItem[]{queueItem2};
                message = null;
                retVal = false;
                if (queueManager2.enabled && queueManager2.size() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueLoad(MediaQueueUtils.buildQueueWithItem(queueManager2.queueItems, queueItem2), queueManager2.size(), 0, null);
                    } else {
                        return retVal;
                    }
                } else if (queueManager2.size() == 0) {
                    // As in case 0, an empty queue loads the item on its own for any menu id.
                    remoteClient.queueLoad(newItems2, 0, 0, null);
                } else {
                    int currentItemId = queueManager2.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        remoteClient.queueInsertAndPlayItem(queueItem2, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentIndex2 = queueManager2.indexOf(currentItemId);
                        if (currentIndex2 != queueManager2.size() - 1) {
                            remoteClient.queueInsertItems(newItems2, queueManager2.itemAt(currentIndex2 + 1).getItemId(), null);
                        } else {
                            remoteClient.queueAppendItem(queueItem2, null);
                        }

                        message = playerActivity2.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueAppendItem(queueItem2, null);
                        message = playerActivity2.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return retVal;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent playerIntent2 = new Intent(playerActivity2, ExpandedControlsActivity.class);
                    playerActivity2.startActivity(playerIntent2);
                }

                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(playerActivity2, message, Toast.LENGTH_SHORT).show();
                }

                retVal = true;
                return retVal;
            // Any actionIndex other than 0 or 1 lands here and runs the same steps with the
            // StreamingetailsActivity as context.
            default:
                StreamingetailsActivity playerActivity3 = (StreamingetailsActivity) this.target;
                mediaInfo = this.mediaInfo;
                remoteClient = this.remoteClient;
                CastQueueManager queueManager3 = CastQueueManager.getInstance(playerActivity3);
                MediaQueueItem queueItem3 = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0D).build();
                MediaQueueItem[] newItems3 = new MediaQueueItem[]{queueItem3};
                message = null;
                retVal = false;
                if (queueManager3.enabled && queueManager3.size() > 0) {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueLoad(MediaQueueUtils.buildQueueWithItem(queueManager3.queueItems, queueItem3), queueManager3.size(), 0, null);
                    } else {
                        return retVal;
                    }
                } else if (queueManager3.size() == 0) {
                    remoteClient.queueLoad(newItems3, 0, 0, null);
                } else {
                    int currentItemId = queueManager3.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        remoteClient.queueInsertAndPlayItem(queueItem3, currentItemId, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentIndex3 = queueManager3.indexOf(currentItemId);
                        // Insert the item right after the current item, or append it when the
                        // current item is last.
                        if (currentIndex3 != queueManager3.size() - 1) {
                            remoteClient.queueInsertItems(newItems3, queueManager3.itemAt(currentIndex3 + 1).getItemId(), null);
                        } else {
                            remoteClient.queueAppendItem(queueItem3, null);
                        }

                        message = playerActivity3.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() == R.id.action_add_to_queue) {
                        remoteClient.queueAppendItem(queueItem3, null);
                        message = playerActivity3.getString(R.string.queue_item_added_to_queue);
                    } else {
                        return retVal;
                    }
                }

                if (item.getItemId() == R.id.action_play_now) {
                    Intent playerIntent3 = new Intent(playerActivity3, ExpandedControlsActivity.class);
                    playerActivity3.startActivity(playerIntent3);
                }

                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(playerActivity3, message, Toast.LENGTH_SHORT).show();
                }

                retVal = true;
                return retVal;
        }
    }
}
