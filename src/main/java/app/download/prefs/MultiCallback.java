/*
 * Acts as a single listener object for several unrelated callback interfaces, and each callback
 * method gives its own meaning to the shared owner and data fields set by the constructor. Only
 * onFileDownloaded looks at kind. Kind 2 unpacks a downloaded subtitle archive for a list of
 * tracks, and any other kind picks an unzip consumer by the selected track's format. The other
 * methods ignore kind and cast owner and data to the types they need, so an instance only works
 * for the interface whose casts match the objects it was built with. onPreferenceClick starts the
 * ringtone flow, and its result comes back through ActivityResultHandler kind 0.
 */
package app.download.prefs;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Parcelable;
import android.provider.Settings;
import android.widget.Toast;

import androidx.preference.Preference;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer.SelectedSubtitleObserver;
import com.google.android.exoplayer2.util.Log;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.my.target.a6_2;
import com.my.target.b5_2;
import com.my.target.d6_2;
import com.my.target.l0_2;
import com.my.target.t5_2;
import com.stripe.android.googlepaylauncher.DefaultGooglePayRepository;

import app.player.ads.AssUnzipConsumer;
import app.player.ads.SrtUnzipConsumer;
import app.player.ads.VttUnzipConsumer;
import app.viewmodel.MediaViewModel;

import download.SubtitleDownloadTask;
import kotlinx.coroutines.flow.MutableStateFlow;
import io.reactivex.functions.Action;
import settings.SettingsStore;
import settings.SettingsRepository;
import app.external.SubtitleTrack;
import app.external.SubtitleTrack;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.FileHeader;

import java.io.File;
import java.util.List;
import java.util.Objects;

// Shared callback for several listener types; kind selects the behaviour where one interface is reused.
public final class MultiCallback implements Preference.OnPreferenceClickListener, OnUserEarnedRewardListener, SubtitleDownloadTask.DownloadListener, Action, a6_2.d_2, d6_2.a_2, OnSuccessListener, OnCompleteListener {
    /**
     * Only onFileDownloaded branches on this value; kind 2 selects the list branch and every other
     * value selects the single-track branch.
     */
    public final int kind;
    /**
     * Receiver of the callback; the type it must have depends on which interface method fires.
     */
    public final Object owner;
    /**
     * Extra argument captured at construction, cast by each callback to the type it expects.
     */
    public final Object data;

    public MultiCallback(Object owner, Object data, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override // download.SubtitleDownloadTask.DownloadListener
    public void onFileDownloaded(File file) throws ZipException {
        switch (this.kind) {
            case 2:
                EasyPlexMainPlayer.DefaultSubtitleObserver subtitleListCallback = (EasyPlexMainPlayer.DefaultSubtitleObserver) owner;
                List list = (List) data;
                Objects.requireNonNull(subtitleListCallback);
                Log.i("EasyPlexMainPlayer", "file download completed");
                ZipFile zipExtractor = new ZipFile("subs.zip");
                StringBuilder sb = new StringBuilder();
                FileHeader entry = android.support.v4.media.WindowAttributeHelpers.archiveEntry(subtitleListCallback.player, sb, "/subs.zip", zipExtractor);
                // If the helper returns an entry for /subs.zip, that entry is removed from the
                // archive and the method returns without extracting anything.
                if (entry != null) {
                    zipExtractor.removeFile(entry);
                    return;
                }
                // Requires data to be a non-empty list of SubtitleTrack. Only the entry named by
                // the first track is extracted from the downloaded file into the player's external
                // files directory, and it is always written as 1.srt.
                new ZipFile(file, null).extractFile(((SubtitleTrack) list.get(0)).getName(), String.valueOf(subtitleListCallback.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
                Log.i("EasyPlexMainPlayer", "file unzip completed");
                return;
            default:
                EasyPlexMainPlayer.SelectedSubtitleObserver subtitleTypeCallback = (EasyPlexMainPlayer.SelectedSubtitleObserver) owner;
                SubtitleTrack identifiable = (SubtitleTrack) data;
                Objects.requireNonNull(subtitleTypeCallback);
                Log.i("TAG", "file download completed");
                ZipFile zipExtractor2 = new ZipFile("subs.zip");
                StringBuilder sb2 = new StringBuilder();
                FileHeader entry2 = android.support.v4.media.WindowAttributeHelpers.archiveEntry(subtitleTypeCallback.player, sb2, "/subs.zip", zipExtractor2);
                if (entry2 != null) {
                    zipExtractor2.removeFile(entry2);
                    return;
                }
                // Type matching is exact and case-sensitive. vtt, ass and srt each get their own
                // consumer; any other value, including null, empty or an upper-case VTT, ends in
                // the cannot-load toast.
                if (identifiable.getType() != null && !identifiable.getType().isEmpty() && identifiable.getType().equals("vtt")) {
                    StringBuilder sb3 = new StringBuilder();
                    String path = android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(subtitleTypeCallback.player, sb3, "/subs.zip");
                    // Every header of the archive at the resolved path is passed to the consumer
                    // together with the downloaded file.
                    new ZipFile(path).getFileHeaders().forEach(new VttUnzipConsumer(subtitleTypeCallback, file));
                    return;
                } else if (identifiable.getType() != null && !identifiable.getType().isEmpty() && identifiable.getType().equals("ass")) {
                    StringBuilder sb4 = new StringBuilder();
                    String path = android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(subtitleTypeCallback.player, sb4, "/subs.zip");
                    new ZipFile(path).getFileHeaders().forEach(new AssUnzipConsumer(subtitleTypeCallback, file));
                    return;
                } else if (identifiable.getType() == null || identifiable.getType().isEmpty() || !identifiable.getType().equals("srt")) {
                    Toast.makeText(subtitleTypeCallback.player, R.string.cannot_load_subs, Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    StringBuilder sb5 = new StringBuilder();
                    String path = android.support.v4.media.session.SubtitlePathDialogHelpers.subtitleArchivePath(subtitleTypeCallback.player, sb5, "/subs.zip");
                    new ZipFile(path).getFileHeaders().forEach(new SrtUnzipConsumer(subtitleTypeCallback, file));
                    return;
                }
        }
    }

    @Override // androidx.preference.Preference.OnPreferenceClickListener
    public boolean onPreferenceClick(Preference preference) {
        NotificationSettingsFragment notificationSettingsFragment = (NotificationSettingsFragment) owner;
        SettingsRepository userAgentRepository = (SettingsRepository) data;
        int i = NotificationSettingsFragment.DEFAULT_FLAG;
        Objects.requireNonNull(notificationSettingsFragment);
        // Builds a ringtone picker request limited to notification sounds (type 2) that offers
        // both the default entry and the silent entry.
        Intent intent = new Intent("android.intent.action.RINGTONE_PICKER");
        intent.putExtra("android.intent.extra.ringtone.TYPE", 2);
        intent.putExtra("android.intent.extra.ringtone.SHOW_DEFAULT", true);
        intent.putExtra("android.intent.extra.ringtone.SHOW_SILENT", true);
        intent.putExtra("android.intent.extra.ringtone.DEFAULT_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        // The preselected sound follows the stored value. Null means nothing was ever set, so the
        // system default notification sound is marked. An empty string marks nothing. Any other
        // value is parsed as a URI.
        String notifySound = ((SettingsStore) userAgentRepository).getNotifySound();
        if (notifySound != null) {
            if (notifySound.length() == 0) {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", (Parcelable) null);
            } else {
                intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Uri.parse(notifySound));
            }
        } else {
            intent.putExtra("android.intent.extra.ringtone.EXISTING_URI", Settings.System.DEFAULT_NOTIFICATION_URI);
        }
        // The picker result is delivered to ActivityResultHandler kind 0, which saves the chosen
        // URI. Returning true marks the click as handled.
        notificationSettingsFragment.ringtonePickerLauncher.launch(intent, null);
        return true;
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        MovieDetailsActivity movieNotificationLaunchActivity = (MovieDetailsActivity) owner;
        Media media = (Media) data;
        int i = MovieDetailsActivity.DEFAULT_FLAG;
        // Earning the reward passes the Media captured at construction to the activity.
        movieNotificationLaunchActivity.onRewardEarned(media);
    }

    @Override
    public void run() {
        MediaViewModel mediaViewModel = (MediaViewModel) owner;
        Series series = (Series) data;
        // As an Action, run saves the captured Series through the view model's repository.
        mediaViewModel.repository.saveSeries(series);
    }

    @Override
    public void a() {
        // Forwards owner and data unchanged to a static method; kind is not consulted.
        b5_2.a((b5_2) owner, (String) data);
    }

    @Override
    public void d() {
        // Forwards owner and data unchanged to a static method; kind is not consulted.
        l0_2.b((l0_2) owner, (t5_2) data);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        // Passes the completed Task, together with the captured repository and state flow, to a
        // static method on DefaultGooglePayRepository.
        DefaultGooglePayRepository.a((DefaultGooglePayRepository) owner, (MutableStateFlow) data, task);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        // The AppSetIdInfo delivered on success is forwarded, with owner and data, to a static
        // method on the owner's class.
        com.my.tracker.obfuscated.b_2.a((com.my.tracker.obfuscated.b_2) owner, (com.my.tracker.obfuscated.l0_2) data, (AppSetIdInfo) obj);
    }
}
