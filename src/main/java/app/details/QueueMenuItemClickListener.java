/*
 * Handles the cast popup menu for one media item. It wraps the stored MediaInfo in a
 * MediaQueueItem and loads, inserts or appends it on the RemoteMediaClient, depending on the
 * CastQueueManager state and the chosen menu item. Afterwards "play now" opens the expanded cast
 * controls, "web caster" opens the web caster, and a toast confirms play-next or add-to-queue.
 * Except when the queue is empty, unhandled menu items return false before any remote call.
 */
package app.details;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.cast.ExpandedControlsActivity;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import binders.ItemBinder;
import cast.CastQueueManager;
import app.details.AdConstants.HistoryRemover;
import app.volley.MediaQueueUtils;
import utils.ViewUtils;

public final class QueueMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final  HistoryRemover outer;
    public final MediaInfo mediaInfo;
    public final RemoteMediaClient remoteClient;
    public final String url;
    public final Media media;

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean bool=true;
        String infoMessage = null;
        CastQueueManager queue = CastQueueManager.getInstance(this.outer.owner.context);
        MediaInfo mediaInfo = this.mediaInfo;

        MediaQueueItem mediaQueueItem = com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers.queueItem(mediaInfo, true, 2.0);

        final MediaQueueItem[] newItems = new MediaQueueItem[]{
                mediaQueueItem
        };
        // For an active queue with items, only play now and add to queue are accepted. Both reload
        // the whole queue built with the new item and pass queue.size() as the start index.
        if (queue.active && queue.size() > 0) {
            if (item.getItemId() != R.id.action_play_now
                    && item.getItemId() != R.id.action_add_to_queue) {
                        return false;
            }
            remoteClient.queueLoad(MediaQueueUtils.buildQueueWithItem(queue.queueItems, mediaQueueItem),
                            queue.size(), 0, null);

        }
        else if (queue.size() == 0){
            // An empty queue loads a one-item queue starting at index 0 for any menu item; this is
            // the only branch in which web caster reaches the code below.
            remoteClient.queueLoad(newItems,0,0,null);
        }
        else {
            // For an inactive queue with items, the new item is placed relative to the current
            // index.
            int currentItemIndex = queue.currentIndex();

            if (item.getItemId() == R.id.action_play_now) {
                // Play now passes currentItemIndex as the insert-before argument and starts
                // playback of the inserted item.
                remoteClient.queueInsertAndPlayItem(mediaQueueItem, currentItemIndex, null);

            }
            else if (item.getItemId() == R.id.action_play_next) {

                // When the current index is the last one the item is appended. Otherwise it is
                // inserted at the position ItemBinder.wrapIndex derives from the next index.
                int nextItemIndex = queue.nextIndex(currentItemIndex);
                // With five items and current index 4, the item is appended; with current index 1,
                // it is inserted at the wrapped index derived from nextIndex(1).
                if (currentItemIndex == queue.size() - 1){
                    remoteClient.queueAppendItem(mediaQueueItem,null);
                }
                else {
                    remoteClient.queueInsertItems(newItems, ItemBinder.wrapIndex(nextItemIndex, 0, queue), null);
                }
                infoMessage = outer.owner.context.getString(R.string.queue_item_added_to_play_next);
            }
            else if(item.getItemId() == R.id.action_add_to_queue) {
                remoteClient.queueAppendItem(mediaQueueItem, null);
                infoMessage = outer.owner.context.getString(R.string.queue_item_added_to_queue);
            }
            else {
                return false;
            }
        }
        if (item.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(outer.owner.context,ExpandedControlsActivity.class);
            outer.owner.context.startActivity(intent);
        }
        if(item.getItemId() == R.id.action_play_web_caster){
            ViewUtils.openWebCaster(outer.owner.context,url,media,outer.owner.settingsManager);
        }
        // infoMessage is set only in the play-next and add-to-queue cases of the inactive branch,
        // so the other paths show no toast.
        if (!TextUtils.isEmpty(infoMessage)) {
            Toast.makeText(outer.owner.context, infoMessage, Toast.LENGTH_SHORT).show();
        }

        // Every path that reaches this line returns true.
        return bool;
    }

    public QueueMenuItemClickListener(HistoryRemover worksHolder, MediaInfo mediaInfo, RemoteMediaClient remoteMediaClient, String url, Media movie) {

        this.outer = worksHolder;
        this.mediaInfo = mediaInfo;
        this.remoteClient = remoteMediaClient;
        this.url = url;
        this.media = movie;
    }
}
