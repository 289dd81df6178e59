/*
 * Holds three untyped slots and a mode so that one object can either answer a popup-menu click for
 * a cast queue or replay a stored analytics event to the listeners of a ListenerSet. For menu
 * clicks, mode 0 expects a Context in slot first and any other mode an AdDismissIdHolder, with the
 * MediaInfo and RemoteMediaClient in the next two slots. Both menu paths read the shared
 * CastQueueManager, send one queue command, open the expanded controls for play-now and toast
 * queue additions. For events, mode 2 forwards an audio input format change and every other mode
 * forwards a cancelled load, with the slots supplying the callback arguments in order.
 */
package app.player.action;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.ui.dialogs.FeaturedCarouselAdapter;

import cast.CastQueueManager;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.cast.ExpandedControlsActivity;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import app.volley.MediaQueueUtils;

public final class CastQueueMenuListener implements PopupMenu.OnMenuItemClickListener, ListenerSet.Event {
    /**
     * Both entry points test this field, but against different values: onMenuItemClick checks 0
     * and invoke checks 2, and all other values fall to each method's default.
     */
    public final int mode;
    public final Object first;
    public final Object second;
    public final Object third;

    public CastQueueMenuListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        String message = null;
        switch (this.mode) {
            case 0: {
                Context context = (Context) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                CastQueueManager queueManager = CastQueueManager.getInstance(context);
                // No preload time is set here, unlike the default branch.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                MediaQueueItem[] mediaQueueItemArr = {queueItem};
                // With a detached manager that still holds items, play-next is rejected with
                // false; play-now and add-to-queue rebuild the remote queue from the stored items
                // plus this one.
                if (queueManager.detached && queueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // The start index equals the old count, e.g. 4 stored items give index 4, the
                    // position right after them.
                    remoteMediaClient.queueLoad(MediaQueueUtils.buildQueueWithItem(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                } else if (queueManager.getCount() == 0) {
                    // An empty queue loads just this item at index 0 whatever the menu id, and the
                    // click counts as handled.
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    int currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        // The position comes from the manager's local list; the item after it
                        // becomes the insert-before anchor.
                        int position = queueManager.getPositionByItemId(currentItemId);
                        // When the current item is last, e.g. position 2 of 3, there is no next
                        // item to anchor on, so the new item is appended instead.
                        if (position == queueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueManager.getItem(position + 1).getItemId(), null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Opens the expanded controls only after the play-now queue command has been sent.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // Only play-next and add-to-queue set message, so the other paths show no toast. 0 is
                // Toast.LENGTH_SHORT.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            // Any mode but 0: the Context comes from the holder's outer field, and the item gets a
            // 2-second preload before the previous item ends.
            default: {
                FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder = (FeaturedCarouselAdapter.AdDismissIdHolder) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                CastQueueManager queueManager = CastQueueManager.getInstance(adDismissIdHolder.outer.context);
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {queueItem};
                // The detached, empty and attached cases behave as in mode 0; only the Context
                // source and the preload differ.
                if (queueManager.detached && queueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(MediaQueueUtils.buildQueueWithItem(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                } else if (queueManager.getCount() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    int currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = queueManager.getPositionByItemId(currentItemId);
                        if (position == queueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueManager.getItem(position + 1).getItemId(), null);
                        }
                        message = adDismissIdHolder.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = adDismissIdHolder.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent = new Intent(adDismissIdHolder.outer.context, ExpandedControlsActivity.class);
                    adDismissIdHolder.outer.context.startActivity(intent);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(adDismissIdHolder.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The listener set calls this once per registered listener, passing it as obj. The slots
        // must hold the EventTime first, then the format or load info, then the reuse evaluation
        // or load data.
        switch (this.mode) {
            case 2:
                ((AnalyticsListener) obj).onAudioInputFormatChanged((AnalyticsListener.EventTime) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
            default:
                ((AnalyticsListener) obj).onLoadCanceled((AnalyticsListener.EventTime) this.first, (LoadEventInfo) this.second, (MediaLoadData) this.third);
                return;
        }
    }
}
