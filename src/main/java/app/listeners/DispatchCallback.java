/*
 * Implements seven callback interfaces in a single class, each method casting the stored first and
 * second values to the types it needs. Only accept reads the type, choosing between three cases.
 * Case 1 reports a failed info request to a download manager's listeners. Case 2 shows a snackbar
 * when deleting bookmarks fails. Any other type sends a delete-bookmark result. The other methods
 * reload comments after a delete, run a call inside a synchronization guard, forward a popup menu
 * click, delete a media row, continue an FCM task, and pass device info to an analytics listener.
 * An instance only works when called through the interface whose casts match what it was built
 * with.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.BrowserBookmark;
import com.garvara.tv.ui.downloadmanager.ui.browser.bookmarks.BrowserBookmarksActivity;
import com.garvara.tv.ui.downloadmanager.ui.main.DownloadItem;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

import io.reactivex.functions.Action;
import app.bookmark.BookmarkEditDialog;
import app.callbacks4.DownloadTaskManager;
import app.callbacks4.MediaInfoListener;
import io.reactivex.functions.Consumer;
import logging.Logger;
import app.player.action.DownloadListActions;
import app.result.DownloadResult;
import app.ui.actions.CommentAdapter;
import app.viewmodel.DetailsViewModel;

public final class DispatchCallback implements CommentAdapter.OnDeleteListener, Consumer, PopupMenu.OnMenuItemClickListener, Action, SynchronizationGuard.CriticalSection, ListenerSet.Event, Continuation {
    /**
     * Read only by accept; the other interface methods ignore it.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchCallback(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object o) {
        switch (this.type) {
            case 1: {
                // Here the accepted value is the error of a failed getInfo request for the task id
                // held in second.
                DownloadTaskManager manager = (DownloadTaskManager) this.first;
                UUID taskId = (UUID) this.second;
                Throwable throwable = (Throwable) o;

                // Common error handling for getInfo
                Log.e("m", "Getting info " + taskId + " error: " + Log.getStackTraceString(throwable));
                // Removes the pending request for the task first, then gives each non-null
                // listener a null result together with the throwable.
                manager.infoRequests.remove(taskId);
                for (MediaInfoListener l : manager.listeners) {
                    if (l != null) {
                        l.onInfoReceived(taskId, null, throwable);
                    }
                }
                return;
            }
            case 2: {
                BrowserBookmarksActivity activity = (BrowserBookmarksActivity) this.first;
                List<BrowserBookmark> bookmarksToDelete = (List<BrowserBookmark>) this.second;
                Throwable throwable = (Throwable) o;

                Log.e("BrowserBookmarksActivity", Log.getStackTraceString(throwable));
                // The message's plural form follows the number of bookmarks, for example 1 picks
                // the singular text and 3 the plural.
                String text = activity.getResources().getQuantityString(R.plurals.browser_bookmark_delete_failed, bookmarksToDelete.size());
                Snackbar.make(activity.binding.coordinatorLayout, text, Snackbar.LENGTH_SHORT).show();
                return;
            }
            // Handles type 0 and any type other than 1 and 2; the accepted value is ignored, and
            // the bookmark comes from second.
            default: {
                BookmarkEditDialog bookmarkEditDialog = (BookmarkEditDialog) this.first;
                BrowserBookmark bookmark = (BrowserBookmark) this.second;
                Intent intent = new Intent("result_action_delete_bookmark");
                intent.putExtra("bookmark", bookmark);
                DownloadResult.ResultCode resultCode = DownloadResult.ResultCode.OK;
                // The edit dialog is dismissed before the result is sent; the dialog's activity
                // must implement DownloadResult, or the cast below throws ClassCastException.
                bookmarkEditDialog.dialog.dismiss();
                DownloadResult downloadResult = (DownloadResult) bookmarkEditDialog.activity;
                downloadResult.sendResult(intent, resultCode);
                return;
            }
        }
    }

    @Override
    public void onDeleteResult(boolean deleted) {
        AnimeDetailsActivity activity = (AnimeDetailsActivity) this.first;
        String commentId = (String) this.second;

        if (deleted) {
            // Comments are reloaded only when the delete succeeded; the stored id must be a
            // decimal string, for example "17" is loaded as 17.
            activity.viewModel.loadComments(Integer.parseInt(commentId));
            // Each successful delete attaches one more observer to the comments LiveData for the
            // activity.
            activity.viewModel.comments.observe(activity, new LiveDataObserver3(activity, 0));
        }
    }


    @Override
    public Object execute() {
        Uploader uploader = (Uploader) this.first;
        // Runs as the guard's critical section and returns whatever X on the uploader's c field
        // gives for the stored transport context.
        return uploader.c.X((TransportContext) this.second);
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        DownloadListActions.MenuActionListener callback = (DownloadListActions.MenuActionListener) this.first;
        DownloadItem downloadItem = (DownloadItem) this.second;

        int itemId = menuItem.getItemId();
        // A null callback still consumes the click: the method returns true either way.
        if (callback != null) {
            callback.onItemMenuClicked(itemId, downloadItem);
        }
        return true;
    }

    @Override
    public void run() {
        DetailsViewModel detailsViewModel = (DetailsViewModel) this.first;
        Media media = (Media) this.second;
        Object[] args = {media.getTitle()};
        // The %s placeholder is filled with the media title before the row is deleted through the
        // DAO.
        Logger.tree.log("Removing %s to database", args);
        detailsViewModel.mediaRepository.mediaDao.deleteMedia(media);
    }

    @Override
    public Object then(Task task) {
        Intent intent = (Intent) this.second;
        // The task result must be an Integer. Only on Android O or later with a result of 402 is
        // the work handed to FcmBroadcastProcessor and chained; in every other case the original
        // task is returned unchanged.
        return (PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402) ? FcmBroadcastProcessor.a((Context) this.first, intent).continueWith(new Executor() {
            // Runs the continuation straight away on the thread that completes the task, without
            // switching threads.
            @Override
            public final void execute(Runnable runnable) {
                runnable.run();
            }
        }, OperationSwitch.INSTANCE_FOURTEEN) : task;
    }

    @Override
    public void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        // The stored event time and device info are forwarded to each analytics listener the
        // ListenerSet invokes.
        analyticsListener.onDeviceInfoChanged((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second);
    }
}
