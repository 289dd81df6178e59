/*
 * One object implements several callback interfaces at once, so a single instance can be handed to
 * RxJava, to ExoPlayer's RequirementsWatcher and to several listener slots of the my.target ad
 * library. The constructor stores a target and an integer kind. Each interface method casts target
 * to the class it serves, and only a(boolean) and accept branch on kind. The target's class must
 * match the callback that will actually fire, because each cast runs only at that moment.
 */
package app.ui.listeners;

import android.text.TextUtils;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.DownloadInfo;
import com.garvara.tv.ui.downloadmanager.core.model.data.entity.InfoAndPieces;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.offline.DownloadManager;
import com.google.android.exoplayer2.scheduler.RequirementsWatcher;
import com.my.target.g1_2;
import com.my.target.instreamads.InstreamAd;
import com.my.target.l8_2;
import com.my.target.n0_2;
import com.my.target.o0_2;
import com.my.target.q2_2;
import com.my.target.r2_2;
import com.my.target.y5_2;

import dialogs.AlertDialogFragment;
import app.download.prefs.PowerSettingsFragment;
import app.downloads.PiecesInfoCallback;
import app.downloadui.DownloadsViewModel;
import app.viewmodel.MainViewModel;
import app.viewmodel.MediaViewModel;
import app.viewmodel.MovieViewModel;
import app.viewmodel.SearchViewModel;
import app.viewmodel.UpcomingViewModel;

// Callback shared by several components; kind selects which target handles the call.
public final class CallbackDispatcher2 implements PiecesInfoCallback,
        io.reactivex.functions.Consumer, io.reactivex.functions.Action, RequirementsWatcher.Listener, y5_2.a_2, com.my.target.f_2.c_2, l8_2.a_2 {


    /**
     * Receiver for whichever callback fires; each method casts it to its own expected class.
     */
    public final Object target;
    /**
     * Read only by a(boolean), where 12 selects n0_2, and by accept, where 2 and 4 to 7 select
     * cases; every other value reaches each method's default.
     */
    public final int kind;


    public CallbackDispatcher2(Object observer, int kind) {
        this.kind = kind;
        this.target = observer;
    }

    @Override
    public void a(boolean bool) {
        // Kind 12 forwards the flag to n0_2; any other kind treats the target as o0_2.
        switch (kind) {

            case 12: {
                n0_2 observer = (n0_2) target;
                n0_2.b(observer,bool);
                break;
            }
            default: {

                o0_2 observer = (o0_2) target;
                o0_2.b(observer,bool);

                break;
            }
        }

    }
    @Override
    public void a(q2_2 image, String text) {
        InstreamAd observer = (InstreamAd) target;
        InstreamAd.a(observer, (r2_2) image, text);
    }

    @Override
    public void onRequirementsStateChanged(RequirementsWatcher requirementsWatcher, int stateChanges) {
        DownloadManager observer = (DownloadManager) target;
        // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (DownloadManager.onRequirementsStateChanged)
    }
    /**
     * Filters downloads for DownloadsViewModel: with a null or empty search query every item
     * matches. Otherwise the query is lowercased and trimmed, and an item matches when its file
     * name, or its url if present, contains it. Example: the query " Movie " becomes "movie",
     * which matches the file name "My.Movie.mkv".
     */
    @Override
    public boolean test(Object result) {
        DownloadsViewModel observer = (DownloadsViewModel) target;

            DownloadInfo info = ((InfoAndPieces) result).info;

            boolean match = true;

            if (!TextUtils.isEmpty(observer.searchQuery)) {
                String lowerCaseFilter = observer.searchQuery.toLowerCase().trim();
                String title = info.fileName;
                String url = info.url;

                // Requires a non-null fileName; a null url only means the url cannot produce the
                // match.
                match = title.toLowerCase().contains(lowerCaseFilter) ||
                        (url != null && url.toLowerCase().contains(lowerCaseFilter));
            }
            return match;
    }

    @Override
    public void a() {
        g1_2 observer = (g1_2) target;
        observer.b();
    }

    @Override
    public void accept(Object result) {
        // For kind 2, result must be an AlertDialogFragment.Event; for kinds 4 to 7 and the
        // default, it must be a Throwable, which goes to the matching view model's error handler.
        switch (kind) {

            case 2: {
                PowerSettingsFragment observer = (PowerSettingsFragment) target;
                int val = PowerSettingsFragment.DEFAULT_FLAG;
                AlertDialogFragment.Event result1 = (AlertDialogFragment.Event) result;
                final String tag = result1.tag;

                    // Only a negative-button click on the dialog tagged "custom_battery_dialog"
                    // reaches onBatteryDialogDeclined; all other events and tags are ignored.
                    if (tag != null && tag.equals("custom_battery_dialog") && result1.type == AlertDialogFragment.EventType.NEGATIVE_BUTTON_CLICKED) {
                        observer.onBatteryDialogDeclined();
                    }
                    break;
            }
            case 4: {
                MovieViewModel.onError((MovieViewModel) target, (Throwable) result);

                break;
            }
            case 5: {
                SearchViewModel.onError((SearchViewModel) target, (Throwable) result);

                break;
            }
            case 6: {
                MediaViewModel.onError((MediaViewModel) target, (Throwable) result);

                break;
            }
            case 7: {
                MainViewModel.logError((MainViewModel) target, (Throwable) result);

                break;
            }

            default: {
                UpcomingViewModel.handleError((UpcomingViewModel) target, (Throwable) result);
                break;
            }

        }
    }

    /**
     * Stores the player's current history record through the history DAO of its media repository;
     * the thread follows from whoever runs this Action.
     */
    @Override
    public void run() {
        ((EasyPlexMainPlayer) target).mediaRepository.historyDao.insertHistory(((EasyPlexMainPlayer) target).history);

    }

}
