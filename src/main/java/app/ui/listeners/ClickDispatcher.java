/*
 * Routes one view click to an action picked by the kind given at construction, casting the stored
 * target to the type that kind expects. Most cases are one step, such as opening a dialog, a link,
 * the settings screen or the store page, or repeating another button's click. Kinds 7 to 9, and
 * every value without its own case, pass the click to static methods on the target's class. Kind 5
 * is the long path: it takes a click in a cast queue row and, through the queue fragment's
 * callback, reaches a handler. That handler's queue manager and remote media client then reload,
 * jump within, toggle or trim the receiver's queue, depending on which child view was clicked.
 */
package app.ui.listeners;

import timber.log.Timber;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.garvara.tv.R;
import com.garvara.tv.ui.login.LoginActivity;
import com.garvara.tv.ui.player.cast.ExpandedControlsActivity;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.garvara.tv.ui.settings.SettingsActivity;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;
import com.my.target.l4_2;
import com.stripe.android.paymentsheet.PaymentSheetAddPaymentMethodFragment;
import com.stripe.android.stripe3ds2.views.ChallengeFragment;
import com.stripe.android.view.PaymentMethodsAdapter;

import java.util.List;
import java.util.Objects;

import app.browse.GenresFragment3;
import cast.CastQueueManager;
import app.cast.queue.QueueFragment;
import app.cast.queue.QueueItemClickHandler;
import app.listeners.Callback;
import dialogs.AlertDialogFragment;
import app.ui.dialogs.MediaListAdapter3;
import favourites.BrowseFragment;

// Shared click listener; kind selects the target and the action to run.
public final class ClickDispatcher implements View.OnClickListener {
    public final Object target;

    public final int kind;

    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                DownloadNameFragment fragment = (DownloadNameFragment) this.target;
                int requestCode = DownloadNameFragment.REQUEST_CODE;
                // getChildFragmentManager throws IllegalStateException on a fragment that is not
                // attached, so a click that arrives after detach is ignored.
                if (fragment.isAdded()) {
                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    String dialogTag = "add_user_agent_dialog";
                    // Looking the tag up first keeps a quick double tap from stacking two user
                    // agent dialogs.
                    if (childFragmentManager.findFragmentByTag(dialogTag) == null) {
                        AlertDialogFragment dialogFragment = AlertDialogFragment.newInstance(fragment.getString(R.string.dialog_add_user_agent_title), null, R.layout.dialog_text_input, fragment.getString(R.string.ok), fragment.getString(R.string.cancel), null, false);
                        fragment.dialog = dialogFragment;
                        dialogFragment.show(childFragmentManager, dialogTag);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                MediaListAdapter3 adapter = (MediaListAdapter3) this.target;
                // Same guard as the other link cases: the link opens only when the stored URL is
                // non-null and not blank after trimming.
                if (adapter.configPrefs.get().getUrl() != null && !adapter.configPrefs.get().getUrl().trim().isEmpty()) {
                    adapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(adapter.configPrefs.get().getUrl())));
                    return;
                }
                return;
            case 2:
                GenresFragment3 genresFragment = (GenresFragment3) this.target;
                // Reuses the retry button's own click handling instead of repeating it here.
                genresFragment.binding.retryButton.performClick();
                return;
            case 3:
                LoginActivity loginActivity = (LoginActivity) this.target;
                // Reuses the login button's click handling, so this view behaves exactly like that
                // button.
                loginActivity.mLoginButton.performClick();
                return;
            case 4:
                BrowseFragment browseFragment = (BrowseFragment) this.target;
                int browseCode = BrowseFragment.DEFAULT;
                Objects.requireNonNull(browseFragment);
                // Opens settings and finishes the activity hosting this fragment, so pressing back
                // in settings does not return here.
                browseFragment.startActivity(new Intent(browseFragment.requireActivity(), SettingsActivity.class));
                browseFragment.requireActivity().finish();
                return;
            case 5:
                QueueFragment queueFragment = (QueueFragment) this.target;
                Objects.requireNonNull(queueFragment);
                int index = 0;
                // The tag under queue_tag_item holds the MediaQueueItem for the row; here it is
                // only logged by its item ID.
                if (v.getTag(R.string.queue_tag_item) != null) {
                    MediaQueueItem taggedItem = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                    Timber.Tree logger = Timber.asTree();
                    Object[] objArr = new Object[0];
                    logger.d(String.valueOf(taggedItem.getItemId()), objArr);
                }
                // Without a callback, the click is logged and nothing else happens. When a
                // callback is set, it must be a Callback whose target is a QueueItemClickHandler.
                if (queueFragment.callback != null) {
                    Callback itemCallback = (Callback) queueFragment.callback;
                    QueueItemClickHandler handler = (QueueItemClickHandler) itemCallback.target;
                    int handlerCode = QueueItemClickHandler.REQUEST_CODE;
                    Objects.requireNonNull(handler);
                    int id = v.getId();
                    // The clicked child view's ID picks the action: the row container, play or
                    // pause, play an upcoming item, or stop the upcoming items; any other ID does
                    // nothing.
                    if (id == R.id.container) {
                        Object[] containerArgs = {v.getTag(R.string.queue_tag_item)};
                        Timber.Tree containerLogger = Timber.asTree();
                        containerLogger.d("onItemViewClicked() container %s", containerArgs);
                        RemoteMediaClient remoteClient = handler.getRemoteMediaClient();
                        // Each branch that talks to the receiver checks for a remote client first,
                        // so a click with no active cast session does nothing.
                        if (remoteClient != null) {
                            MediaQueueItem item = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                            CastQueueManager queueManager = handler.queueManager;
                            if (queueManager.detached) {
                                // A detached queue is loaded again on the receiver, starting at the chosen item
                                containerLogger.d("Is detached: itemId = %s", item.getItemId());
                                // The start position is read before the reload, while the manager
                                // still lists the current item IDs.
                                int startIndex = handler.queueManager.getPositionByItemId(item.getItemId());
                                List<MediaQueueItem> queueItems = handler.queueManager.items;
                                MediaQueueItem[] reloadItems;
                                if (queueItems != null && !queueItems.isEmpty()) {
                                    reloadItems = new MediaQueueItem[queueItems.size()];
                                    for (int position = 0; position < queueItems.size(); position++) {
                                        MediaQueueItem queueItem = queueItems.get(position);
                                        // Each item is rebuilt with its ID cleared, because the
                                        // receiver assigns item IDs when a queue is loaded.
                                        reloadItems[position] = new MediaQueueItem.Builder(queueItem).clearItemId().build();
                                    }
                                } else {
                                    // An empty or missing list is passed on as null.
                                    reloadItems = null;
                                }
                                // Repeat mode 0 and no custom data.
                                remoteClient.queueLoad(reloadItems, startIndex, 0, null);
                            } else if (queueManager.getCurrentItemId() == item.getItemId()) {
                                if (CastContext.getSharedInstance(handler.getContext().getApplicationContext()).getSessionManager().getCurrentCastSession() != null) {
                                    handler.startActivity(new Intent(handler.getActivity(), ExpandedControlsActivity.class));
                                }
                            } else {
                                // Any other row makes the receiver jump to that item by its ID.
                                remoteClient.queueJumpToItem(item.getItemId(), null);
                            }
                        }
                    } else if (id == R.id.play_pause) {
                        Object[] playPauseArgs = {v.getTag(R.string.queue_tag_item)};
                        Timber.d("onItemViewClicked() play-pause %s", playPauseArgs);
                        RemoteMediaClient remoteClient = handler.getRemoteMediaClient();
                        if (remoteClient != null) {
                            // Toggles playback on the receiver whichever row was clicked; the
                            // row's item is only logged.
                            remoteClient.togglePlayback();
                        }
                    } else if (id == R.id.play_upcoming) {
                        CastQueueManager queueManager = handler.queueManager;
                        MediaQueueItem item = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                        // This branch and the next get the remote client from the queue manager,
                        // while the container branch gets it from the handler.
                        RemoteMediaClient remoteClient = queueManager.getRemoteMediaClient();
                        if (remoteClient != null) {
                            remoteClient.queueJumpToItem(item.getItemId(), null);
                        }
                    } else if (id == R.id.stop_upcoming) {
                        CastQueueManager queueManager = handler.queueManager;
                        MediaQueueItem item = (MediaQueueItem) v.getTag(R.string.queue_tag_item);
                        RemoteMediaClient remoteClient = queueManager.getRemoteMediaClient();
                        if (remoteClient != null) {
                            // Removes the chosen item and every item after it
                            int startIndex = queueManager.getPositionByItemId(item.getItemId());
                            // For a queue of 5 with the chosen item at position 2, count is 3 and
                            // the loop collects the IDs at positions 2, 3 and 4; index starts from
                            // the 0 set near the top of this case.
                            int count = queueManager.getCount() - startIndex;
                            int[] itemIds = new int[count];
                            for (; index < count; index++) {
                                itemIds[index] = queueManager.items.get(index + startIndex).getItemId();
                            }
                            remoteClient.queueRemoveItems(itemIds, null);
                        }
                    }
                }
                break;
            case 6:
                SerieDetailsActivity serieActivity = (SerieDetailsActivity) this.target;
                int serieCode = SerieDetailsActivity.REQUEST_CODE;
                Objects.requireNonNull(serieActivity);
                // Opens this app's own store page, built from its package name, in whichever app
                // handles the link.
                serieActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + serieActivity.getPackageName())));
                return;
            case 7:
                // This case and the three below pass the target and the clicked view to a static
                // method on the target's class; the default takes every kind without its own case.
                l4_2.a((l4_2) this.target, v);
                return;
            case 8:
                PaymentSheetAddPaymentMethodFragment.p((PaymentSheetAddPaymentMethodFragment) this.target, v);
                return;
            case 9:
                ChallengeFragment.l((ChallengeFragment) this.target, v);
                return;
            default:
                PaymentMethodsAdapter.g((PaymentMethodsAdapter) this.target, v);
                return;
        }
    }
}
