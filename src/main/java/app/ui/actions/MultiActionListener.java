/*
 * Routes many unrelated framework callbacks through one class: each instance holds a target, an
 * argument and a kind, and whichever interface method is invoked casts target and argument to the
 * types that callback needs. The callbacks cover deleting a comment from a popup menu, reacting to
 * a download status, forwarding player analytics events, deleting database rows, forwarding ad
 * load results, reporting dropped log events and reloading comments after a delete. Only invoke,
 * run and a read kind to choose between variants. A caller must pair target and argument types
 * with the callback that will fire, or the casts throw ClassCastException.
 */
package app.ui.actions;

import timber.log.Timber;
import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import app.callbacks4.DownloadNotifier;
import app.callbacks4.DownloadTask;
import app.callbacks4.DownloadTaskManager;
import app.details.AdConstants;
import app.listeners.LiveDataObserver2;
import app.viewmodel.MediaDetailViewModel;
import app.viewmodel.MediaViewModel;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.my.target.ads.MyTargetView;
import com.my.target.b0_2;
import com.my.target.l3_2;
import com.my.target.nativeads.NativeAdLoader;
import com.my.target.q2_2;
import com.my.target.s_2;
import com.my.target.v2_2;
import com.my.target.x2_2;

import app.comments.CommentItem;
import downloadutils.StatusUtils;
import repository.AdConfig2;
import repository.MediaRepository;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class MultiActionListener implements
        PopupMenu.OnMenuItemClickListener,
        io.reactivex.functions.Consumer,
        CommentAdapter.OnDeleteListener,
        io.reactivex.functions.Action,
        SynchronizationGuard.CriticalSection,
        ListenerSet.Event,
        b0_2.b_2,
        s_2.b_2 {

    /**
     * Object the callback acts on; its real type depends on which interface method will be called.
     */
    public final Object target;
    public final Object argument;
    /**
     * Variant selector read by invoke, run and a; the other callbacks ignore it.
     */
    public final int kind;

    public MultiActionListener(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Target is the comment row holder and argument the comment. The request runs on a new thread,
     * its result is delivered on the main thread to DeleteCommentObserver with the owning adapter.
     * True is returned for every item, so the click counts as handled even when it is not delete.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        CommentAdapter.CommentViewHolder holder = (CommentAdapter.CommentViewHolder) target;
        CommentItem comment = (CommentItem) argument;
        CommentAdapter adapter = holder.outer;
        if (menuItem.getItemId() == R.id.delete_menu) {
            MediaRepository repository = adapter.itemListener;
            // The comment id is sent to the API as a string.
            String commentId = String.valueOf(comment.getId());
            repository.apiService.deleteMediaComment(commentId).subscribeOn(io.reactivex.schedulers.Schedulers.newThread()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new DeleteCommentObserver(adapter));
        }
        return true;
    }

    /**
     * Target is the download manager, argument the task id and object the emitted download state.
     * A finished status only posts a notification; otherwise the task starts only if it is
     * registered and not already in runningTasks, so repeated emissions do not start it twice.
     */
    @Override
    public final void accept(Object object) {
        DownloadTaskManager manager = (DownloadTaskManager) target;
        UUID id = (UUID) argument;
        DownloadInfo downloadInfo = (DownloadInfo) object;
        if (StatusUtils.isStatusFinished(downloadInfo.statusCode)) {
            DownloadNotifier.notifyFinished(manager.appContext, downloadInfo);
        } else {
            DownloadTask task = manager.tasks.get(id);
            if (task != null && !manager.runningTasks.containsKey(id)) {
                task.start();
            }
        }
    }

    /**
     * Kind 7 forwards a track change with argument as the tracks; any other kind forwards cues
     * with argument as a list.
     */
    @Override
    public final void invoke(Object object) {
        switch (kind) {
            case 7:
                ((AnalyticsListener) object).onTracksChanged((AnalyticsListener.EventTime) target, (Tracks) argument);
                return;
            default:
                ((AnalyticsListener) object).onCues((AnalyticsListener.EventTime) target, (List) argument);
                return;
        }
    }

    /**
     * Kind 3 deletes an anime, kind 4 a series, and any other kind a history entry; each delete
     * runs synchronously on the calling thread.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 3: {
                MediaDetailViewModel viewModel = (MediaDetailViewModel) target;
                Animes anime = (Animes) argument;
                AdConfig2 repository = viewModel.repository;
                Object[] args = {anime.getTitle()};
                Timber.i("Removing %s to database", args);
                repository.animeDao.deleteAnime(anime);
                return;
            }
            case 4: {
                MediaViewModel viewModel = (MediaViewModel) target;
                Series serie = (Series) argument;
                viewModel.repository.deleteSerie(serie);
                return;
            }
            default: {
                AdConstants.HistoryRemover remover = (AdConstants.HistoryRemover) target;
                History history = (History) argument;
                MediaRepository repository = remover.outer.repository;
                Object[] args = {history.getTitle()};
                Timber.i("Removing %s to database", args);
                repository.historyDao.deleteHistory(history);
                return;
            }
        }
    }

    /**
     * Kind 9 hands the result to the banner view with q2_2 cast to x2_2; any other kind hands it
     * to the native loader with q2_2 cast to v2_2.
     */
    @Override
    public final void a(q2_2 q2_2, String str) {
        switch (kind) {
            case 9:
                MyTargetView.a((MyTargetView) target, (l3_2.a_2) argument, (x2_2) q2_2, str);
                return;
            default:
                NativeAdLoader.a((NativeAdLoader) target, (com.my.target.b_2) argument, (v2_2) q2_2, str);
                return;
        }
    }

    /**
     * Argument maps String keys to Integer counts; each entry is reported as dropped for an
     * invalid payload. A non-Integer value throws ClassCastException. Always returns null.
     */
    @Override
    public final Object execute() {
        Uploader uploader = (Uploader) target;
        Map map = (Map) argument;
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            uploader.i.e(((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD,
                    (String) entry.getKey());
        }
        return null;
    }

    /**
     * Argument is the movie id as text; Integer.parseInt throws NumberFormatException if it is not
     * numeric. A failed delete does nothing, while each successful one reloads comments and
     * registers a new observer on genresLiveData.
     */
    @Override
    public void onDeleteResult(boolean result) {
        MovieDetailsActivity activity = (MovieDetailsActivity) target;
        String movieId = (String) argument;
        if (result) {
            activity.viewModel.loadComments(Integer.parseInt(movieId));
            activity.viewModel.genresLiveData.observe(activity, new LiveDataObserver2(activity, 4));
        }
    }
}
