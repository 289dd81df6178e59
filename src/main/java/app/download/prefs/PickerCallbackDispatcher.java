/*
 * Same target, argument and type dispatch as ActionCallbackDispatcher, serving the save-downloads
 * folder click, a video completion listener, an Rx Action and two SDK callbacks. Its run inserts
 * what ActionCallbackDispatcher's run deletes: type 1 adds a Media and any other type inserts an
 * Animes. Each callback casts target and argument to its own types, so a dispatcher is only valid
 * for the callback it was built for.
 */
package app.download.prefs;

import android.net.Uri;

import androidx.preference.Preference;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.my.target.ads.MyTargetView;
import com.my.target.b0_2;
import com.my.target.l3_2;
import com.my.target.q2_2;
import com.my.target.x2_2;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;
import com.stripe.android.googlepaylauncher.StripeGooglePayActivity;

import org.json.JSONObject;

import app.details.AdConstants;
import app.ui.dialogs.WatchlistCallback;
import io.reactivex.functions.Action;
import app.viewmodel.MediaDetailViewModel;

public final class PickerCallbackDispatcher  implements Preference.OnPreferenceClickListener, Action, VideoListener, b0_2.b_2, OnCompleteListener {
    public final int type;
    public final Object target;
    public final Object argument;

    public PickerCallbackDispatcher(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        StorageSettingsFragment storageSettingsFragment = (StorageSettingsFragment) this.target;
        Uri uri = (Uri) this.argument;
        int i = StorageSettingsFragment.DEFAULT_CODE;
        // Records the save-downloads key before opening the picker so ResultDispatcher type 0
        // stores the chosen folder under that key; uri is the current folder.
        storageSettingsFragment.pendingDirPref = storageSettingsFragment.getString(R.string.pref_key_save_downloads_in);
        storageSettingsFragment.dirPickerLauncher.launch(uri, null);
        return true;
    }

    @Override
    public void onVideoCompleted() {
        // Forwards the history entry to the remover when the video completes, as the reward path
        // of ActionCallbackDispatcher does.
        int num =  AdConstants.HistoryRemover.DEFAULT_MODE;
        AdConstants.HistoryRemover historyRemover = (AdConstants.HistoryRemover) this.target;
        History history = (History) this.argument;
        historyRemover.onRewarded(history);
    }

    @Override
    public void run() {
        // Type 1 adds the Media through the watchlist callback's repository; every other type
        // casts target to MediaDetailViewModel.
        switch (this.type) {

            case 1:
                WatchlistCallback watchlistCallback = (WatchlistCallback) this.target;
                Media media = (Media) this.argument;
                    watchlistCallback.owner.outer.mediaRepository.addMedia(media);
                return;
            default:
                MediaDetailViewModel mediaDetailViewModel = (MediaDetailViewModel) this.target;
                Animes tmdbMeida = (Animes) this.argument;
                mediaDetailViewModel.repository.animeDao.insertAnime(tmdbMeida);
                return;
        }
    }

    @Override
    public void a(q2_2 cVar, String str) {
       // Passes the target view, the argument and both callback values straight to MyTargetView.b.
       MyTargetView.b((MyTargetView) this.target, (l3_2.a_2) this.argument, (x2_2) cVar, str);

    }


    @Override
    public final void onComplete(Task task) {
        // Hands the target activity, the JSON argument and the completed task to
        // StripeGooglePayActivity.n.
        StripeGooglePayActivity.n((StripeGooglePayActivity) this.target, (JSONObject) this.argument, task);
    }
}
