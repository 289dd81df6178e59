/*
 * Bundles a target, an argument and an int type so one object can act as a preference click
 * listener, an Rx Action, a subtitle download listener, a reward listener or a player listener
 * event. Each callback casts target and argument to the types it needs, so the creator must pair
 * them with the callback that will fire; a mismatch throws ClassCastException only when that
 * callback runs. Only run and invoke branch on type. StorageSettingsFragment builds one with type
 * 0 as the move-after-download folder's click listener.
 */
package app.download.prefs;

import android.net.Uri;
import android.os.Environment;

import androidx.preference.Preference;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Animes;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Stream;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import net.lingala.zip4j.model.FileHeader;
import repository.AdConfig2;
import app.details.AdConstants;
import app.ui.dialogs.WatchlistCallback;
import download.SubtitleDownloadTask;
import net.lingala.zip4j.exception.ZipException;
import logging.Logger;
import io.reactivex.functions.Action;
import app.external.SubtitleTrack;
import app.viewmodel.DetailViewModel;
import app.viewmodel.MediaDetailViewModel;
import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.util.List;
import java.util.Objects;

public final class ActionCallbackDispatcher implements Preference.OnPreferenceClickListener,
        Action, SubtitleDownloadTask.Listener, OnUserEarnedRewardListener,
        ListenerSet.Event {
    /**
     * Selects the branch in run and invoke; the other callbacks ignore it.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public ActionCallbackDispatcher(Object target, Object argument, int type) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onDownloadCompleted(File file) throws ZipException {
            EasyPlexMainPlayer.SubtitleHandler subtitleHandler = (EasyPlexMainPlayer.SubtitleHandler) this.target;
            List tracks = (List) this.argument;
            Objects.requireNonNull(subtitleHandler);
            Log.i("EasyPlexMainPlayer", "file download completed");
            ZipFile extractor = new ZipFile("subs.zip");
            StringBuilder builder = new StringBuilder();
            // The helper gets the handler's outer object, an empty builder, the path and the
            // subs.zip archive; a non-null entry it returns is removed from that archive, and only
            // a null result leads to extracting the first track's entry from the downloaded file
            // into the app's external files directory as 1.srt.
            FileHeader entry = android.support.v4.media.WindowAttributeHelpers.archiveEntry(subtitleHandler.outer, builder, "/subs.zip", extractor);
            if (entry != null) {
                extractor.removeFile(entry);
            } else {
                (new ZipFile(file, null)).extractFile(((SubtitleTrack) tracks.get(0)).getName(), String.valueOf(subtitleHandler.outer.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                Log.i("EasyPlexMainPlayer", "file unzip completed");
            }
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        StorageSettingsFragment storageSettingsFragment = (StorageSettingsFragment) this.target;
        Uri uri = (Uri) this.argument;
        int i = StorageSettingsFragment.DEFAULT_CODE;
        // The key is recorded before launching so the picker result, handled by ResultDispatcher
        // type 0, is stored as the move-after-download folder; uri is the current folder, given as
        // the picker's input. Returning true marks the click as handled.
        storageSettingsFragment.pendingDirPref = storageSettingsFragment.getString(R.string.pref_key_move_after_download_in);
        storageSettingsFragment.dirPickerLauncher.launch(uri, null);
        return true;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        int num =  AdConstants.HistoryRemover.DEFAULT_MODE;
        AdConstants.HistoryRemover historyRemover = (AdConstants.HistoryRemover) this.target;
        History history = (History) this.argument;
        // Forwards the history entry to the remover once the reward is earned.
        historyRemover.onRewarded(history);
    }

    @Override
    public void run() {
        WatchlistCallback watchlistCallback;
        // Type 1 deletes a Media through the watchlist callback's repository, type 3 logs and
        // deletes an Animes, and every other type, 0 included, deletes a Stream, so an unexpected
        // type ends in a cast failure there.
        switch (this.type) {
            case 1:
                watchlistCallback = (WatchlistCallback) this.target;
                Media media = (Media) this.argument;
                    watchlistCallback.owner.outer.mediaRepository.mediaDao.deleteMedia(media);
                return;
            case 3:
                MediaDetailViewModel mediaDetailViewModel = (MediaDetailViewModel) this.target;
                Animes tmdbMeida = (Animes) this.argument;
                AdConfig2 adConfig = mediaDetailViewModel.repository;
                Objects.requireNonNull(adConfig);
                Logger.INSTANCE.log("Removing %s to database", new Object[]{tmdbMeida.getTitle()});
                adConfig.animeDao.deleteAnime(tmdbMeida);
                return;
            default:
                DetailViewModel detailViewModel = (DetailViewModel) this.target;
                Stream stream = (Stream) this.argument;
                detailViewModel.repository.streamDao.deleteStream(stream);
                return;
        }
    }

    @Override
    public void invoke(Object obj) {
        // obj is the listener the ListenerSet is notifying; type 6 sends it the playlist metadata
        // held in argument, any other type sends it the video size.
        switch (this.type) {
            case 6:
                ((AnalyticsListener) obj).onPlaylistMetadataChanged((AnalyticsListener.EventTime)  this.target, (MediaMetadata)  this.argument);
                return;
            default:
                ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime)  this.target, (VideoSize)  this.argument);
        }
    }
}
