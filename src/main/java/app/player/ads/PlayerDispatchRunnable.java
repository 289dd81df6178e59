/*
 * Single Runnable that performs one of several deferred actions chosen by an integer mode, casting
 * source and payload to the types that mode expects. Modes 0 and 1 rebuild the player's
 * PlaybackRequest from the current PlayerController state, using a subtitle file in the app's
 * external data directory. They then restart playback through playMediaSource and record the
 * subtitle language. Mode 2 forwards a VideoSize to a video renderer event dispatcher, mode 3 does
 * nothing, and any other mode passes a ProgressBar to a helper. Each mode must be paired with
 * matching source and payload types, or the casts throw ClassCastException.
 */
package app.player.ads;

import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.widget.ProgressBar;

import app.player.PlayerController;
import playback.PlaybackRequest;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import app.external.SubtitleTrack;
import app.external.SubtitleTrack;
import utils.ViewUtils;

import java.util.List;

/**
 * Fields are fixed at construction, so an instance performs the same action every time it runs.
 */
public final class PlayerDispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 applies the default subtitle, 1 a selected subtitle, 2 forwards
     * a video size, 3 does nothing, and anything else calls the ProgressBar helper.
     */
    public final int mode;
    /**
     * Object the action works on. Its runtime type must match mode: a DefaultSubtitleObserver for
     * 0, a SelectedSubtitleObserver for 1 and an event dispatcher for 2.
     */
    public final Object source;
    /**
     * Action argument: a list of SubtitleTrack for mode 0, one SubtitleTrack for mode 1, a
     * VideoSize for mode 2 and a ProgressBar otherwise.
     */
    public final Object payload;

    /**
     * Argument order is source, payload, mode, which differs from the order the fields are
     * declared in.
     */
    public PlayerDispatchRunnable(Object source, Object payload, int mode) {
        this.mode = mode;
        this.source = source;
        this.payload = payload;
    }


    public final void run() {
        int i = this.mode;
        Object obj = this.source;
        switch (i) {
            case 0:
                // Mode 0 applies the first track of the list as the default subtitle.
                EasyPlexMainPlayer.DefaultSubtitleObserver defaultSubtitleObserver = (EasyPlexMainPlayer.DefaultSubtitleObserver) obj;
                // Only index 0 is read, so an empty list throws IndexOutOfBoundsException before
                // any player state changes.
                List list = (List) this.payload;
                String str = "file:///storage/emulated/0/Android/data/" + defaultSubtitleObserver.player.getPackageName() + "/files/data/1.srt";
                String lang = ((SubtitleTrack) list.get(0)).getLang();
                String mediaId = ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getMediaId();
                String sourceType = ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getSourceType();
                String subsText = ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getSubsText();
                String posterUri = String.valueOf(((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getPosterUri());
                String serverName = ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getServerName();
                String backdropUri = String.valueOf(((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getBackdropUri());
                EasyPlexMainPlayer easyPlexMainPlayer = defaultSubtitleObserver.player;
                // Nine positions that mode 1 fills from the controller, from the aspect ratio
                // through the speed index, are null here, and the subtitle type is fixed to srt.
                // The request is stored on the player field first; the next line plays that stored
                // request and then records the language.
                easyPlexMainPlayer.playbackRequest = PlaybackRequest.create(mediaId, lang, subsText, sourceType, serverName, backdropUri, posterUri, str, null, null, null, null, null, null, null, null, null, ((PlayerController) easyPlexMainPlayer.getPlayerController()).currentCover.get(), "srt", ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getHlsFlag(), ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getEmbedFlag(), ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).currentExternalId.get(), ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).currentPremium.get(), ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getGenreName(), ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getSubtitleUrl(), ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).currentRating.get(), ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getDrmUuid(), ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).getDrmLicenseUri(), ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).currentStreamType.get());
                ((EasyPlexMainPlayer.DefaultSubtitleObserver) obj).player.playMediaSource(defaultSubtitleObserver.player.playbackRequest);
                ((PlayerController) defaultSubtitleObserver.player.getPlayerController()).setSubtitleLanguage(lang);
                return;
            case 1:
                // Mode 1 switches to one chosen subtitle track and picks the local file extension
                // from the track's type.
                EasyPlexMainPlayer.SelectedSubtitleObserver selectedSubtitleObserver = (EasyPlexMainPlayer.SelectedSubtitleObserver) obj;
                SubtitleTrack subtitleTrack = (SubtitleTrack) this.payload;
                // Pick the local subtitle file matching the subtitle type
                if (subtitleTrack.getType() == null || subtitleTrack.getType().isEmpty() || !subtitleTrack.getType().equals("ass")) {
                    // Reached when the type is not ass. A type of vtt gets 1.vtt, while null,
                    // empty or any other type falls back to 1.srt; for example, "ssa" gets 1.srt.
                    if (subtitleTrack.getType() == null || subtitleTrack.getType().isEmpty() || !subtitleTrack.getType().equals("vtt")) {
                        selectedSubtitleObserver.player.subtitleFilePath = "file:///storage/emulated/0/Android/data/" + selectedSubtitleObserver.player.getPackageName() + "/files/data/1.srt";
                    } else {
                        selectedSubtitleObserver.player.subtitleFilePath = "file:///storage/emulated/0/Android/data/" + selectedSubtitleObserver.player.getPackageName() + "/files/data/1.vtt";
                    }
                } else {
                    // Only an exact, case-sensitive "ass" reaches here, so "ASS" would take the
                    // srt path.
                    selectedSubtitleObserver.player.subtitleFilePath = "file:///storage/emulated/0/Android/data/" + selectedSubtitleObserver.player.getPackageName() + "/files/data/1.ass";
                }
                // Each value is read from the controller when run executes, so the request
                // reflects controller state at that moment rather than when the runnable was
                // created.
                String mediaId2 = ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getMediaId();
                String sourceName = ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getSourceName();
                String sourceType2 = ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getSourceType();
                String subsText2 = ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getSubsText();
                String posterUri2 = String.valueOf(((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getPosterUri());
                String serverName2 = ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getServerName();
                EasyPlexMainPlayer easyPlexMainPlayer2 = selectedSubtitleObserver.player;
                String backdropUri2 = String.valueOf(((PlayerController) easyPlexMainPlayer2.getPlayerController()).getBackdropUri());
                EasyPlexMainPlayer easyPlexMainPlayer3 = selectedSubtitleObserver.player;
                // Unlike mode 0, the subtitle URI is first resolved through ViewUtils.resolveUri,
                // and the track's own type is passed instead of a fixed one. getAspectRatio goes
                // through Integer.parseInt, which throws NumberFormatException for anything but a
                // plain integer, such as "16:9".
                easyPlexMainPlayer2.playbackRequest = PlaybackRequest.create(mediaId2, sourceName, subsText2, sourceType2, serverName2, backdropUri2, posterUri2, String.valueOf(ViewUtils.resolveUri(easyPlexMainPlayer3, Uri.parse(easyPlexMainPlayer3.subtitleFilePath))), Integer.parseInt(((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getAspectRatio()), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getStreamUrl(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getTitleText(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getSeriesId(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getStreamQuality(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getCaptionText(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).currentSeason.get(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getTitleText(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getSpeedIndex(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).currentCover.get(), subtitleTrack.getType(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getHlsFlag(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getEmbedFlag(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).currentExternalId.get(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).currentPremium.get(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getGenreName(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getSubtitleUrl(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).currentRating.get(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getDrmUuid(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).getDrmLicenseUri(), ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).currentStreamType.get());
                // Plays the request just stored on the player. Afterwards the dialog layout is
                // hidden and the track's language is recorded.
                selectedSubtitleObserver.player.playMediaSource(selectedSubtitleObserver.player.playbackRequest);
                ((EasyPlexMainPlayer) selectedSubtitleObserver.player.itemSelectionListener).hideDialogLayout(true);
                ((PlayerController) selectedSubtitleObserver.player.getPlayerController()).setSubtitleLanguage(subtitleTrack.getLang());
                return;
            // Mode 2 passes the new video size to the dispatcher's videoSizeChanged.
            case 2:
                ((VideoRendererEventListener.EventDispatcher) obj).videoSizeChanged((VideoSize) this.payload);
                return;
            case 3:
                // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (SphericalGLSurfaceView.onSurfaceTextureAvailable)
                return;
            // Any other mode, including negative values, casts source and payload for the helper
            // call; a mismatched pair throws ClassCastException.
            default:
                com.my.target.l0_2.a((com.my.target.l0_2) obj, (ProgressBar) this.payload);
                return;
        }
    }
}
