/*
 * Serves two unrelated callbacks from one object by storing three untyped references and casting
 * them differently in each. As a popup-menu listener it treats them as a season view holder, a
 * cast MediaInfo and a RemoteMediaClient, and loads, inserts or appends the media on the receiver
 * based on the tapped item and the shared CastQueueManager state. As a rewarded-ad listener it
 * reads kind to decide whether to save watch history or open a media screen by type. A caller must
 * pass objects that match the callback that will fire, or the cast throws ClassCastException.
 */
package app.listeners;

import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.player.cast.ExpandedControlsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import ads.SeasonsAdapter;
import app.volley.MediaQueueUtils;
import app.ui.dialogs.FeaturedCarouselAdapter;
import cast.CastQueueManager;
import binders.ItemBinder;

import android.content.Intent;

import java.util.Objects;

public final class PlaybackActionListener implements OnUserEarnedRewardListener, PopupMenu.OnMenuItemClickListener {
    // selects which reward action runs
    public final int kind;

    /**
     * The three Object fields have no fixed type; each callback branch casts them to what it
     * expects.
     */
    public final Object holder;
    public final Object payload;
    public final Object extra;

    /**
     * Stores the references as given with no null or type checks, so bad arguments only fail when
     * a callback runs.
     */
    public PlaybackActionListener(Object holder, Object payload, Object extra, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
        this.extra = extra;
    }

    @Override // androidx.appcompat.widget.PopupMenu.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // For menu clicks the fields must be a SeasonViewHolder, a MediaInfo and a
        // RemoteMediaClient, whatever kind holds.
        SeasonsAdapter.SeasonViewHolder seasonViewHolder = (SeasonsAdapter.SeasonViewHolder) this.holder;
        MediaInfo mediaInfo = (MediaInfo) this.payload;
        RemoteMediaClient remoteMediaClient = (RemoteMediaClient) this.extra;
        CastQueueManager instance = CastQueueManager.getInstance(seasonViewHolder.owner.context);
        // Stays null on the queue-enabled path and the empty-queue path, so only play-next and
        // add-to-queue on a non-empty, non-enabled queue produce a toast.
        String message = null;
        // Built before the item id is checked, so it is created even when the click is later
        // rejected with false.
        MediaQueueItem queueItem = com.google.ads.interactivemedia.v3.internal.CastBadgeHelpers.queueItem(mediaInfo, true, 2.0);
        // With the manager's queue enabled and non-empty, play-now and add-to-queue issue the
        // identical queueLoad: the rebuilt queue, start index equal to the current size (e.g. size
        // 3 gives index 3) and repeat mode 0.
        if (instance.queueEnabled && instance.getQueueSize() > 0) {
            if (menuItem.getItemId() == R.id.action_play_now) {
                remoteMediaClient.queueLoad(MediaQueueUtils.buildQueueWithItem(instance.queue, queueItem), instance.getQueueSize(), 0, null);
            } else {
                // Any other id, play-next included, is left unhandled here so the menu can pass it
                // on.
                if (menuItem.getItemId() != R.id.action_add_to_queue) {
                    return false;
                }
                remoteMediaClient.queueLoad(MediaQueueUtils.buildQueueWithItem(instance.queue, queueItem), instance.getQueueSize(), 0, null);
            }
        } else {
            // Single-element array shared by the empty-queue load and the insert below.
            MediaQueueItem[] queueItems = {queueItem};
            // An empty queue skips the item-id check, so any menu id loads just this item and the
            // method returns true.
            if (instance.getQueueSize() == 0) {
                remoteMediaClient.queueLoad(queueItems, 0, 0, null);
            } else {
                int currentIndex = instance.getCurrentIndex();
                if (menuItem.getItemId() == R.id.action_play_now) {
                    // Play-now inserts the item at the current index and starts it at once.
                    remoteMediaClient.queueInsertAndPlayItem(queueItem, currentIndex, null);
                } else if (menuItem.getItemId() == R.id.action_play_next) {
                    // Computed before the last-item test but only used when inserting. Example:
                    // size 5 and current 4 append, while current 2 inserts at the wrapped next
                    // index.
                    int nextIndex = instance.getNextIndex(currentIndex);
                    // When the current item is the last one, the item is appended.
                    // Otherwise it is inserted before the item at the next index.
                    if (currentIndex == instance.getQueueSize() - 1) {
                        remoteMediaClient.queueAppendItem(queueItem, null);
                    } else {
                        remoteMediaClient.queueInsertItems(queueItems, ItemBinder.wrapIndex(nextIndex, 0, instance), null);
                    }
                    message = seasonViewHolder.owner.context.getString(R.string.queue_item_added_to_play_next);
                } else {
                    if (menuItem.getItemId() != R.id.action_add_to_queue) {
                        return false;
                    }
                    remoteMediaClient.queueAppendItem(queueItem, null);
                    message = seasonViewHolder.owner.context.getString(R.string.queue_item_added_to_queue);
                }
            }
        }
        // Runs after whichever queue call was made, so play-now opens the expanded controls screen
        // on every path that reaches here.
        if (menuItem.getItemId() == R.id.action_play_now) {
            Intent intent = new Intent(seasonViewHolder.owner.context, (Class<?>) ExpandedControlsActivity.class);
            seasonViewHolder.owner.context.startActivity(intent);
        }

        // No message means a silent success; the click still counts as consumed.
        if (TextUtils.isEmpty(message)) {
            return true;
        }
        Toast.makeText(seasonViewHolder.owner.context, message, Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public final void onUserEarnedReward(RewardItem rewardItem) {
        // The three fields are cast to a different triple for each kind, so kind and the
        // constructor arguments must agree.
        switch (this.kind) {
            case 0: {
                // Kind 0 expects an AnimeDetailsActivity, a History and a Media, and hands the
                // last two to saveHistory.
                AnimeDetailsActivity animeDetailsActivity = (AnimeDetailsActivity) this.holder;
                History history = (History) this.payload;
                Media media = (Media) this.extra;
                int stateCode = AnimeDetailsActivity.STATE_CODE;
                animeDetailsActivity.saveHistory(history, media);
                return;
            }
            case 1: {
                FeaturedCarouselAdapter.AdDismissIdHolder adDismissIdHolder = (FeaturedCarouselAdapter.AdDismissIdHolder) this.holder;
                String type = (String) this.payload;
                Media media = (Media) this.extra;
                int typeItem = FeaturedCarouselAdapter.AdDismissIdHolder.TYPE_ITEM;
                // Fails fast with NullPointerException on a null holder or type before the string
                // switch runs.
                Objects.requireNonNull(adDismissIdHolder);
                Objects.requireNonNull(type);
                // Matching is exact and case-sensitive against the four literals.
                switch (type) {
                    case "streaming":
                        adDismissIdHolder.openStreaming(media);
                        return;
                    case "anime":
                        adDismissIdHolder.openAnime(media);
                        return;
                    case "movie":
                        adDismissIdHolder.openMovie(media);
                        return;
                    case "serie":
                        adDismissIdHolder.openSerie(media);
                        return;
                    default:
                        // Any other type string ends the reward callback with an exception, so
                        // callers may pass only these four values.
                        throw new IllegalStateException("Unexpected value: " + type);
                }
            }
            // Every kind other than 0 and 1 lands here and expects a SerieDetailsActivity triple.
            default: {
                SerieDetailsActivity serieDetailsActivity = (SerieDetailsActivity) this.holder;
                History history = (History) this.payload;
                Media media = (Media) this.extra;
                int stateCode = SerieDetailsActivity.STATE_CODE;
                serieDetailsActivity.saveHistory(history, media);
                return;
            }
        }
    }
}
