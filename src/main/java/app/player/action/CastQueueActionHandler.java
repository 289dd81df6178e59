/*
 * Packs three untyped slots and a mode tag into one object that can serve as a popup-menu
 * listener, a critical section, a listener-set event and two callbacks from com.my.target types.
 * Each entry point casts the slots back to the types it expects, so whoever builds the object must
 * fill the slots to match the entry point that will fire; a mismatch fails with
 * ClassCastException. A menu click reads the shared CastQueueManager state and sends one
 * RemoteMediaClient queue command. For play-now it then opens the expanded cast controls, and for
 * queue additions it shows a short toast.
 */
package app.player.action;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import app.details.AdConstants.HistoryRemover.StreamingHolderB;
import app.ui.dialogs.FeaturedCarouselAdapter;
import app.volley.MediaQueueUtils;

import cast.CastQueueManager;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.cast.ExpandedControlsActivity;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.my.target.a9_2;
import com.my.target.common.models.ImageData;
import com.my.target.h8_2;
import com.my.target.l8_2;
import com.my.target.z1_2;

import java.lang.ref.WeakReference;

public final class CastQueueActionHandler implements PopupMenu.OnMenuItemClickListener, SynchronizationGuard.CriticalSection,
        ListenerSet.Event, a9_2.a_2, l8_2.a_2 {
    /**
     * The slots have no fixed meaning; which type each holds depends on the entry point that runs
     * and, for menu clicks, on mode.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Selects the branch in onMenuItemClick: 0 reads a Context from slot first, 1 an
     * AdDismissIdHolder, and any other value a StreamingHolderB.
     */
    public final int mode;

    public CastQueueActionHandler(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The slot order differs from the parameter order: the Context goes into first, the owner into
     * second and the data into third, matching the casts in a(String). The mode is fixed at 5.
     */
    public CastQueueActionHandler(h8_2 owner, z1_2 data, Context context) {
        this.mode = 5;
        this.second = owner;
        this.third = data;
        this.first = context;
    }

    @Override
    public final void a(String str) {
        // Casts the slots back to what the second constructor stored and passes them, with the
        // given string, on to h8_2.a.
        h8_2.a((h8_2) this.second, (z1_2) this.third, (Context) this.first, str);
    }

    @Override
    public final void a(boolean z) {
        // Expects first to hold a WeakReference, second an ImageData and third an l8_2.a_2
        // callback; the flag is passed on unchanged.
        l8_2.a((WeakReference) this.first, (ImageData) this.second, (l8_2.a_2) this.third, z);
    }

    @Override
    public final Object execute() {
        // Expects the scheduler, transport context and event in slots first to third; the two
        // scheduler calls below run in this order, and null is returned as the section's value.
        DefaultScheduler defaultScheduler = (DefaultScheduler) this.first;
        TransportContext transportContext = (TransportContext) this.second;
        EventInternal eventInternal = (EventInternal) this.third;
        defaultScheduler.d.A0(transportContext, eventInternal);
        defaultScheduler.a.a(transportContext, 1);
        return null;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Stays null unless play-next or add-to-queue runs against an attached, non-empty queue,
        // so only those paths end in a toast.
        String message = null;
        switch (this.mode) {
            case 0: {
                // Mode 0 uses this Context for the queue manager lookup, the activity launch, the
                // string lookups and the toast.
                Context context = (Context) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                CastQueueManager queueManager = CastQueueManager.getInstance(context);
                // Mode 0 builds the item with autoplay only, without the 2-second preload the
                // other modes set.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).build();
                MediaQueueItem[] mediaQueueItemArr = {queueItem};
                // Detached with stored items: only play-now and add-to-queue are handled, and both
                // rebuild the remote queue from the stored items plus this one. Any other id
                // returns false, so the menu does not consume the click.
                if (queueManager.detached && queueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    // The start index is the old count, e.g. 3 for three stored items, which is
                    // the position just after them; repeat mode 0 is the Cast
                    // REPEAT_MODE_REPEAT_OFF value.
                    remoteMediaClient.queueLoad(MediaQueueUtils.buildQueueWithItem(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                } else if (queueManager.getCount() == 0) {
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    // The current item and the positions below come from the manager's local list,
                    // not from a fresh query to the receiver.
                    int currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        // Inserts the new item before the current item id and starts playing it at
                        // once.
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = queueManager.getPositionByItemId(currentItemId);
                        // Example: with 5 items and the current one at position 4 there is no next
                        // item, so the new item is appended. With the current one at position 2,
                        // it is inserted before the item at position 3, so it plays right after
                        // the current one.
                        if (position == queueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueManager.getItem(position + 1).getItemId(), null);
                        }
                        message = context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        // An unrecognized id returns false here, before any activity launch or
                        // toast.
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // Runs for play-now in whichever queue state accepted it, after the queue command
                // has been sent.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    context.startActivity(new Intent(context, ExpandedControlsActivity.class));
                }
                // message stays null for play-now and for the load paths, so only play-next and
                // add-to-queue show a toast.
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
            case 1: {
                // Mode 1 reaches its Context through the holder's outer field; the queue logic is
                // otherwise the same as mode 0.
                FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder = (FeaturedCarouselAdapter.AdDismissIdHolder) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                CastQueueManager queueManager = CastQueueManager.getInstance(adDismissIdHolder.outer.context);
                // setPreloadTime(2.0d) asks the receiver to start loading this item 2 seconds
                // before the previous item ends.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {queueItem};
                // The same detached rule applies: play-next returns false, while play-now and
                // add-to-queue reload the stored items plus this one.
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
                        // Same last-position check as mode 0: appending replaces an insert when
                        // the current item has nothing after it.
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
            default: {
                // Every mode other than 0 or 1 lands here and expects a StreamingHolderB in slot
                // first; its Context is reached through parent.outer.
                StreamingHolderB streamingHolderB = (StreamingHolderB) this.first;
                MediaInfo mediaInfo = (MediaInfo) this.second;
                RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.third;
                CastQueueManager queueManager = CastQueueManager.getInstance(streamingHolderB.parent.outer.context);
                // Built with the same 2-second preload as mode 1.
                MediaQueueItem queueItem = new MediaQueueItem.Builder(mediaInfo).setAutoplay(true).setPreloadTime(2.0d).build();
                MediaQueueItem[] mediaQueueItemArr = {queueItem};
                if (queueManager.detached && queueManager.getCount() > 0) {
                    if (menuItem.getItemId() != R.id.action_play_now && menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueLoad(MediaQueueUtils.buildQueueWithItem(queueManager.items, queueItem), queueManager.getCount(), 0, null);
                } else if (queueManager.getCount() == 0) {
                    // As in the other branches, an empty queue loads just this item for any menu
                    // id.
                    remoteMediaClient.queueLoad(mediaQueueItemArr, 0, 0, null);
                } else {
                    int currentItemId = queueManager.getCurrentItemId();
                    if (menuItem.getItemId() == R.id.action_play_now) {
                        remoteMediaClient.queueInsertAndPlayItem(queueItem, currentItemId, null);
                    } else if (menuItem.getItemId() == R.id.action_play_next) {
                        int position = queueManager.getPositionByItemId(currentItemId);
                        // Example: with 3 items and the current one at position 2, the item is
                        // appended; with the current one at position 0, it is inserted ahead of
                        // the item at position 1.
                        if (position == queueManager.getCount() - 1) {
                            remoteMediaClient.queueAppendItem(queueItem, null);
                        } else {
                            remoteMediaClient.queueInsertItems(mediaQueueItemArr, queueManager.getItem(position + 1).getItemId(), null);
                        }
                        message = streamingHolderB.parent.outer.context.getString(R.string.queue_item_added_to_play_next);
                    } else {
                        if (menuItem.getItemId() != R.id.action_add_to_queue) {
                            return false;
                        }
                        remoteMediaClient.queueAppendItem(queueItem, null);
                        message = streamingHolderB.parent.outer.context.getString(R.string.queue_item_added_to_queue);
                    }
                }
                // The expanded controls open only for play-now, after the queue command has been
                // sent.
                if (menuItem.getItemId() == R.id.action_play_now) {
                    Intent intent2 = new Intent(streamingHolderB.parent.outer.context, ExpandedControlsActivity.class);
                    streamingHolderB.parent.outer.context.startActivity(intent2);
                }
                if (!TextUtils.isEmpty(message)) {
                    Toast.makeText(streamingHolderB.parent.outer.context, message, Toast.LENGTH_SHORT).show();
                }
                return true;
            }
        }
    }

    @Override
    public final void invoke(Object obj) {
        // The slots must hold the event time, track groups and track selections. The listener
        // comes from the set.
        // ExoPlayer 2.19 has no onTracksChanged(EventTime, TrackGroupArray, TrackSelectionArray) to forward to.
    }
}
