/*
 * Handles taps in a cast popup menu by adding one media item to the receiver's queue through the
 * Cast remote media client. The same steps are repeated for three owner types, chosen by the
 * action value, and each owner only supplies the context used for the queue manager, strings,
 * toasts and the expanded-controls screen. The queue manager singleton gives the local view of the
 * queue (count, current item, detached flag), and that view decides whether the item is loaded,
 * inserted or appended. After the queue call, play now opens the expanded controls screen, and
 * play next or add to queue shows a short toast.
 */
package app.listeners;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import anime.detail.StreamCastMenu;
import app.ui.dialogs.EpisodeListAdapter;
import app.ui.dialogs.LatestEpisodesAdapter;
import app.volley.MediaQueueUtils;
import cast.CastQueueManager;

public final class CastQueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    /**
     * 0 treats the owner as a comments holder, 1 as a latest-episodes cast holder, and any other
     * value as a stream cast menu; an owner of the wrong type fails the cast with
     * ClassCastException.
     */
    public final int action;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    /**
     * Typed as Object and cast in the click handler according to action; it is used only to reach
     * a context.
     */
    public final Object owner;

    public CastQueueMenuItemClickListener(Object owner, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, int action) {
        this.action = action;
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int i = this.action;
        String message = null;
        if (i != 0) {
            if (i != 1) {
                StreamCastMenu castMenu = (StreamCastMenu) this.owner;
                MediaInfo mediaInfo = this.mediaInfo;
                RemoteMediaClient remoteMediaClient = this.remoteClient;
                CastQueueManager instance = CastQueueManager.getInstance(castMenu.context);
                // Every entry is built the same way: autoplay on and a preload time of 2 seconds,
                // so the receiver may begin buffering it before the previous item ends.
                MediaQueueItem build = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaItems = {build};
                // The normal path runs when the queue manager is attached, or when it holds no
                // items; only a detached manager that holds items goes to the rebuild branch
                // below.
                if (!instance.detached || instance.getCount() <= 0) {
                    if (instance.getCount() == 0) {
                        // With an empty queue the menu choice is not checked: any item loads the
                        // new entry as the whole queue, starting at index 0 and position 0, and no
                        // toast is shown.
                        remoteMediaClient.queueLoad(mediaItems, 0, 0, null);
                    } else {
                        // The current item id drives both play now and play next.
                        int currentItem = instance.getCurrentItemId();
                        if (item.getItemId() == R.id.action_play_now) {
                            // Inserts the new entry before the current item's id and starts
                            // playing it.
                            remoteMediaClient.queueInsertAndPlayItem(build, currentItem, null);
                        } else if (item.getItemId() == R.id.action_play_next) {
                            int currentId = instance.indexOfItemId(currentItem);
                            // Play next: if the current item is last (for example index 3 of 4),
                            // the entry is appended. Otherwise it is inserted before the following
                            // item's id; with the current item at index 1, it goes before the item
                            // at index 2.
                            if (currentId == instance.getCount() - 1) {
                                remoteMediaClient.queueAppendItem(build, null);
                            } else {
                                remoteMediaClient.queueInsertItems(mediaItems, instance.getItem(currentId + 1).getItemId(), null);
                            }
                            message = castMenu.context.getString(R.string.queue_item_added_to_play_next);
                        } else if (item.getItemId() != R.id.action_add_to_queue) return false;
                        else {
                            remoteMediaClient.queueAppendItem(build, null);
                            message = castMenu.context.getString(R.string.queue_item_added_to_queue);
                        }
                    }
                } else {
                    if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                        // When detached with items, the stored queue plus the new entry is
                        // reloaded in full, with the start index equal to the manager's current
                        // count; 3 items give start index 3. Play next is not handled here and
                        // returns false.
                        remoteMediaClient.queueLoad(MediaQueueUtils.buildQueueWithItem(instance.queueItems, build), instance.getCount(), 0, null);
                    } else return false;
                }
                // Reached only after a queue call was made, so the expanded controls open for play
                // now in every branch, including the empty-queue load.
                if (item.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(castMenu.context, ExpandedControlsActivity.class);
                    castMenu.context.startActivity(intent);
                }
                // Only play next and add to queue set a message. Otherwise message stays null and no
                // toast is shown. Duration 0 is Toast.LENGTH_SHORT.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(castMenu.context, message, Toast.LENGTH_SHORT).show();
                }
                // True marks the menu click as consumed; ids this menu does not handle returned
                // false earlier.
                return true;
            }
            // Action 1: the same steps as above, with the context taken from the holder's outer
            // adapter.
            LatestEpisodesAdapter.CastMenuHolder castMenuHolder2 = (LatestEpisodesAdapter.CastMenuHolder) this.owner;
            MediaInfo mediaInfo2 = this.mediaInfo;
            RemoteMediaClient remoteMediaClient2 = this.remoteClient;
            CastQueueManager instance2 = CastQueueManager.getInstance(castMenuHolder2.outer.context);
            MediaQueueItem build2 = new MediaQueueItem.Builder(mediaInfo2).setAutoplay(true).setPreloadTime(2.0d).build();
            MediaQueueItem[] mediaItems2 = {build2};
            if (!instance2.detached || instance2.getCount() <= 0) {
                if (instance2.getCount() == 0) {
                    remoteMediaClient2.queueLoad(mediaItems2, 0, 0, null);
                } else {
                    int currentItem2 = instance2.getCurrentItemId();
                    if (item.getItemId() == R.id.action_play_now) {
                        remoteMediaClient2.queueInsertAndPlayItem(build2, currentItem2, null);
                    } else if (item.getItemId() == R.id.action_play_next) {
                        int currentId2 = instance2.indexOfItemId(currentItem2);
                        if (currentId2 == instance2.getCount() - 1) {
                            remoteMediaClient2.queueAppendItem(build2, null);
                        } else {
                            remoteMediaClient2.queueInsertItems(mediaItems2, instance2.getItem(currentId2 + 1).getItemId(), null);
                        }
                        message = castMenuHolder2.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else if (item.getItemId() != R.id.action_add_to_queue) return false;
                    else {
                        remoteMediaClient2.queueAppendItem(build2, null);
                        message = castMenuHolder2.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
            } else {
                if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient2.queueLoad(MediaQueueUtils.buildQueueWithItem(instance2.queueItems, build2), instance2.getCount(), 0, null);
                } else return false;
            }
            if (item.getItemId() == R.id.action_play_now) {
                Intent intent2 = new Intent(castMenuHolder2.outer.context, ExpandedControlsActivity.class);
                castMenuHolder2.outer.context.startActivity(intent2);
            }
            if (!TextUtils.isEmpty(message)) {
                Toast.makeText(castMenuHolder2.outer.context, message, Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        // Action 0: the same steps again, with the context taken from the comments holder's outer
        // fragment.
        CommentsFragment.CommentsHolder castMenuHolder3 = (CommentsFragment.CommentsHolder) this.owner;
        MediaInfo mediaInfo3 = this.mediaInfo;
        RemoteMediaClient remoteMediaClient3 = this.remoteClient;
        CastQueueManager instance3 = CastQueueManager.getInstance(castMenuHolder3.outer.context);
        MediaQueueItem build3 = new MediaQueueItem.Builder(mediaInfo3).setAutoplay(true).setPreloadTime(2.0d).build();
        MediaQueueItem[] mediaItems3 = {build3};
        if (!instance3.detached || instance3.getCount() <= 0) {
            if (instance3.getCount() == 0) {
                remoteMediaClient3.queueLoad(mediaItems3, 0, 0, null);
            } else {
                int currentItem3 = instance3.getCurrentItemId();
                if (item.getItemId() == R.id.action_play_now) {
                    remoteMediaClient3.queueInsertAndPlayItem(build3, currentItem3, null);
                } else if (item.getItemId() == R.id.action_play_next) {
                    int currentId3 = instance3.indexOfItemId(currentItem3);
                    if (currentId3 == instance3.getCount() - 1) {
                        remoteMediaClient3.queueAppendItem(build3, null);
                    } else {
                        remoteMediaClient3.queueInsertItems(mediaItems3, instance3.getItem(currentId3 + 1).getItemId(), null);
                    }
                    message = castMenuHolder3.outer.context.getString(R.string.queue_item_added_to_play_next);
                } else if (item.getItemId() != R.id.action_add_to_queue) return false;
                else {
                    remoteMediaClient3.queueAppendItem(build3, null);
                    message = castMenuHolder3.outer.context.getString(R.string.queue_item_added_to_queue);
                }
            }
        } else {
            if (item.getItemId() == R.id.action_play_now || item.getItemId() == R.id.action_add_to_queue) {
                remoteMediaClient3.queueLoad(MediaQueueUtils.buildQueueWithItem(instance3.queueItems, build3), instance3.getCount(), 0, null);
            } else return false;
        }
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent3 = new Intent(castMenuHolder3.outer.context, ExpandedControlsActivity.class);
            castMenuHolder3.outer.context.startActivity(intent3);
        }
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(castMenuHolder3.outer.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }
}
