/*
 * Serves three unrelated callbacks, and each one reads the same three Object fields as different
 * types. As a ListenerSet event it forwards a load-completed event to analytics listeners. As a
 * popup-menu listener it adds one media item to a Cast remote queue, choosing the call from the
 * local CastQueueManager's state and the chosen menu item. As a video listener it opens the title
 * screen that a type string selects. Each method casts the fields for its own use, so an instance
 * works only for the callback it was built for.
 */
package app.callbacks4;

import binders.ItemBinder;

import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.ui.dialogs.EpisodeNavigator;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.volley.MediaQueueUtils;

import cast.CastQueueManager;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.cast.ExpandedControlsActivity;
import com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

import helpers.StringHelper;

import java.util.Objects;

import org.json.JSONObject;

public final class MenuActionHandler implements PopupMenu.OnMenuItemClickListener, VideoListener, ListenerSet.Event {
    public final Object mediaClient;
    public final Object mediaInfo;
    public final Object owner;

    public MenuActionHandler(Object owner, Object mediaInfo, Object mediaClient) {
        this.owner = owner;
        this.mediaInfo = mediaInfo;
        this.mediaClient = mediaClient;
    }

    @Override
    public void invoke(Object obj) {
        ((AnalyticsListener) obj).onLoadCompleted((AnalyticsListener.EventTime) this.owner, (LoadEventInfo) this.mediaInfo, (MediaLoadData) this.mediaClient);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Here owner must be an EpisodeNavigator.AdNetworkHandler, mediaInfo a Cast MediaInfo and
        // mediaClient a RemoteMediaClient.
        EpisodeNavigator.AdNetworkHandler adNetworkHandler = (EpisodeNavigator.AdNetworkHandler) this.owner;
        MediaInfo castMediaInfo = (MediaInfo) this.mediaInfo;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.mediaClient;
        CastQueueManager queueManager = CastQueueManager.getInstance(adNetworkHandler.outer.context);
        MediaQueueItem[] mediaQueueItemArr = {CastBadgeHelpers.queueItem(castMediaInfo, true, 2.0d)};
        String message = null;
        // This branch covers an attached queue or an empty one. A detached queue that holds items
        // takes the else-if below.
        if (!queueManager.queueDetached || queueManager.getCount() <= 0) {
            if (queueManager.getCount() == 0) {
                // With an empty queue, any menu item loads a one-item queue at start index 0 with
                // repeat mode 0, and the method then returns true.
                remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, (JSONObject) null);
            } else {
                int currentItemId = queueManager.getCurrentItemId();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    // Play now inserts the new item before the current item and starts playing it.
                    remoteMediaClient.queueInsertAndPlayItem(mediaQueueItemArr[0], currentItemId, (JSONObject) null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    int position = queueManager.getPositionById(currentItemId);
                    // When the current item is last, the new item is appended. For example, with
                    // three items it is appended if the current item is at position 2; at position
                    // 1 it is inserted before the id that ItemBinder.itemIdAtOffset returns for
                    // position 1 and offset 1.
                    if (position == queueManager.getCount() - 1) {
                        remoteMediaClient.queueAppendItem(mediaQueueItemArr[0], (JSONObject) null);
                    } else {
                        remoteMediaClient.queueInsertItems(mediaQueueItemArr, ItemBinder.itemIdAtOffset(position, 1, queueManager), (JSONObject) null);
                    }
                    message = adNetworkHandler.outer.context.getString(R.string.queue_item_added_to_play_next);
                } else if (menuItem.getItemId() == R.id.action_add_to_queue) {
                    remoteMediaClient.queueAppendItem(mediaQueueItemArr[0], (JSONObject) null);
                    message = adNetworkHandler.outer.context.getString(R.string.queue_item_added_to_queue);
                } else {
                    return false;
                }
            }
        } else if (menuItem.getItemId() == R.id.action_play_now || menuItem.getItemId() == R.id.action_add_to_queue) {
            // On a detached queue with items, the whole queue is reloaded from
            // MediaQueueUtils.buildQueueWithItem. The start index equals the old count, for
            // example 4 for four items, and the repeat mode is 0. Play next is not handled here
            // and returns false.
            remoteMediaClient.queueLoad(MediaQueueUtils.buildQueueWithItem(queueManager.items, mediaQueueItemArr[0]), queueManager.getCount(), 0, (JSONObject) null);
        } else {
            return false;
        }
        // The expanded controls open for play now on every handled path, including the empty-queue
        // load.
        if (menuItem.getItemId() == R.id.action_play_now) {
            adNetworkHandler.outer.context.startActivity(new Intent(adNetworkHandler.outer.context, ExpandedControlsActivity.class));
        }
        // message is set only for play-next and add-to-queue on an attached, non-empty queue, so only
        // those show a toast.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(adNetworkHandler.outer.context, message, Toast.LENGTH_SHORT).show();
        }
        return true;
    }

    @Override
    public void onVideoCompleted() {
        FeaturedCarouselAdapter.AdDismissIdHolder holder = (FeaturedCarouselAdapter.AdDismissIdHolder) this.owner;
        // Here the fields are an AdDismissIdHolder, a type string and a Media.
        String type = (String) this.mediaInfo;
        Media media = (Media) this.mediaClient;
        Objects.requireNonNull(holder);
        Objects.requireNonNull(type);
        // Matching is exact and case-sensitive. Any type other than the four listed throws
        // IllegalStateException with the value in its message.
        switch (type) {
            case "streaming":
                holder.openStreaming(media);
                break;
            case "anime":
                holder.openAnime(media);
                break;
            case "movie":
                holder.openMovie(media);
                break;
            case "serie":
                holder.openSerie(media);
                break;
            default:
                throw new IllegalStateException(StringHelper.concat("Unexpected value: ", type));
        }
    }
}
