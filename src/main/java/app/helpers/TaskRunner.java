/*
 * Runs one of five tasks chosen by kind, each casting target and value to its own types. The tasks
 * are: scheduling a delayed main-thread job, reloading the player with a local subtitle file,
 * telling a DRM listener that keys were restored, and two static calls that take target and value
 * together. The caller must pair the objects with the kind, since a mismatch shows only as a
 * ClassCastException when run() executes. Instances hold no mutable state.
 */
package app.helpers;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.ext.ima.ImaServerSideAdInsertionMediaSource;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.ogury.ed.internal.cw;
import com.ogury.ed.internal.mb_2;

import app.tasks.UiRunnable;
import app.player.PlayerController;
import playback.PlaybackRequest;
import app.external.SubtitleTrack;

import util.FileUtils;

import java.util.List;
import java.util.Objects;
import java.util.Random;

public final class TaskRunner implements Runnable {
    // Selects which task run() performs
    public final int kind;
    public final Object target;
    public final Object value;

    public TaskRunner(Object target, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) this.target;
                Context context = (Context) this.value;
                Objects.requireNonNull(profileInstallerInitializer);
                // Handler.createAsync exists from API 28 (P); older releases fall back to a plain
                // main-looper handler.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Handler.createAsync(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // The delay is 5000 plus nextInt(1000), so 5000 to 5999 ms; Math.max(1000, 1) is
                // always 1000.
                handler.postDelayed(new UiRunnable(context, 2), (long) (new Random().nextInt(Math.max(1000, 1)) + 5000));
                return;
            case 1:
                EasyPlexMainPlayer.DefaultSubtitleObserver subtitlesCallback = (EasyPlexMainPlayer.DefaultSubtitleObserver) this.target;
                List list = (List) this.value;
                Objects.requireNonNull(subtitlesCallback);
                // Fixed location under the app's external files folder on primary storage, built
                // from the package name and resolved to a file path through FileUtils below.
                String str = "file:///storage/emulated/0/Android/data/" + subtitlesCallback.player.getPackageName() + "/files/data/1.srt";
                // Only the first track in the list is used; an empty list throws
                // IndexOutOfBoundsException.
                String subtitleUrl = ((SubtitleTrack) list.get(0)).getUrl();
                String mediaId = ((PlayerController) subtitlesCallback.player.getPlayerController()).getMediaId();
                String mediaType = ((PlayerController) subtitlesCallback.player.getPlayerController()).getMediaType();
                String title = ((PlayerController) subtitlesCallback.player.getPlayerController()).getTitle();
                String seasonNumber = String.valueOf(((PlayerController) subtitlesCallback.player.getPlayerController()).getSeasonNumber());
                String posterPath = ((PlayerController) subtitlesCallback.player.getPlayerController()).getPosterPath();
                String episodeNumber = String.valueOf(((PlayerController) subtitlesCallback.player.getPlayerController()).getEpisodeNumber());
                EasyPlexMainPlayer easyPlexMainPlayer = subtitlesCallback.player;
                // Builds a new request from the controller's current metadata plus the first
                // track's URL, the resolved local path and the text srt; unset fields get null and
                // 0.0f. It is stored on the player before playMedia reads it back.
                easyPlexMainPlayer.mediaModel = PlaybackRequest.create(mediaId, subtitleUrl, title, mediaType, posterPath, episodeNumber, seasonNumber, String.valueOf(FileUtils.getPath(easyPlexMainPlayer, Uri.parse(str))), null, null, null, null, null, null, null, null, null, ((PlayerController) subtitlesCallback.player.getPlayerController()).mediaTitle.get(), "srt", ((PlayerController) subtitlesCallback.player.getPlayerController()).getBackdropPath(), ((PlayerController) subtitlesCallback.player.getPlayerController()).getMediaGenre(), ((PlayerController) subtitlesCallback.player.getPlayerController()).seasonTitle.get(), ((PlayerController) subtitlesCallback.player.getPlayerController()).episodeTitle.get(), ((PlayerController) subtitlesCallback.player.getPlayerController()).getQuality(), null, 0.0f, ((PlayerController) subtitlesCallback.player.getPlayerController()).getEpisodeCount(), ((PlayerController) subtitlesCallback.player.getPlayerController()).getSeasonCount(), ((PlayerController) subtitlesCallback.player.getPlayerController()).externalLink.get());
                EasyPlexMainPlayer easyPlexMainPlayer2 = subtitlesCallback.player;
                // playMedia receives the request just stored, and only afterwards is the
                // controller's subtitle URL set.
                easyPlexMainPlayer2.playMedia(easyPlexMainPlayer2.mediaModel);
                // If the controller's subtitleUri is null, this throws and the subtitle URL below
                // is not stored.
                Objects.requireNonNull(((PlayerController) subtitlesCallback.player.getPlayerController()).subtitleUri);
                ((PlayerController) subtitlesCallback.player.getPlayerController()).setSubtitleUrl(subtitleUrl);
                return;
            case 2:
                ((DrmSessionEventListener) this.value).onDrmKeysRestored(((DrmSessionEventListener.EventDispatcher) this.target).windowIndex, ((DrmSessionEventListener.EventDispatcher) this.target).mediaPeriodId);
                return;
            case 3:
                ImaServerSideAdInsertionMediaSource.d((ImaServerSideAdInsertionMediaSource) this.target, (AdPlaybackState) this.value);
                return;
            default:
                cw.c((cw) this.target, (mb_2) this.value);
                return;
        }
    }
}
