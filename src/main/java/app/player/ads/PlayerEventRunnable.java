/*
 * Runnable with two constructors that fix its mode. The subtitle constructor gives mode 0: run
 * replaces the player's PlaybackRequest with one pointing at a local 1.ssa file for the track at
 * the given index, then restarts playback. The listener-set constructor gives mode 1, whose run
 * does nothing. In mode 0 the index field is the position in the track list; in mode 1 it is only
 * stored.
 */
package app.player.ads;

import android.net.Uri;

import app.player.PlayerController;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.ListenerSet;
import playback.PlaybackRequest;
import app.external.SubtitleTrack;
import utils.ViewUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class PlayerEventRunnable implements Runnable {
    /**
     * Set only by the constructors, never passed in: 1 for the listener-set form and 0 for the
     * subtitle form.
     */
    public final int mode;
    public final Object source;
    public final Object payload;
    /**
     * Position of the chosen track in the payload list. It must lie within the list, or mode 0
     * throws IndexOutOfBoundsException.
     */
    public final int index;

    /**
     * Mode 1 form: source is a listener set and payload an event.
     */
    public PlayerEventRunnable(CopyOnWriteArraySet copyOnWriteArraySet, int i, ListenerSet.Event event) {
        this.mode = 1;
        this.source = copyOnWriteArraySet;
        this.index = i;
        this.payload = event;
    }


    /**
     * Mode 0 form: the callback supplies the player, the list holds SubtitleTrack items, and i
     * picks one; for example, i = 2 selects the third track.
     */
    public PlayerEventRunnable(SubtitleSelectionCallback subtitleSelectionCallback, List list, int i) {
        this.mode = 0;
        this.source = subtitleSelectionCallback;
        this.payload = list;
        this.index = i;
    }


    public final void run() {
        int i = this.mode;
        int i2 = this.index;
        Object obj = this.source;
        switch (i) {
            case 0:
                SubtitleSelectionCallback subtitleSelectionCallback = (SubtitleSelectionCallback) obj;
                List list = (List) this.payload;
                // The .ssa path is built from the package name and then resolved through
                // ViewUtils.resolveUri, while the subtitle type in the request stays "srt".
                String str = "file:///storage/emulated/0/Android/data/" + subtitleSelectionCallback.player.getPackageName() + "/files/data/1.ssa";
                String lang = ((SubtitleTrack) list.get(i2)).getLang();
                String mediaId = ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).getMediaId();
                String sourceType = ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).getSourceType();
                String subsText = ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).getSubsText();
                String posterUri = String.valueOf(((PlayerController) subtitleSelectionCallback.player.getPlayerController()).getPosterUri());
                String serverName = ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).getServerName();
                String backdropUri = String.valueOf(((PlayerController) subtitleSelectionCallback.player.getPlayerController()).getBackdropUri());
                EasyPlexMainPlayer easyPlexMainPlayer = subtitleSelectionCallback.player;
                // Compared with a selected-subtitle request, the nine middle slots are null, the
                // subtitle URL is null and the rating is 0.0f rather than controller values. The
                // request is stored on the player, then played by the following line.
                easyPlexMainPlayer.playbackRequest = PlaybackRequest.create(mediaId, lang, subsText, sourceType, serverName, backdropUri, posterUri, String.valueOf(ViewUtils.resolveUri(easyPlexMainPlayer, Uri.parse(str))), null, null, null, null, null, null, null, null, null, ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).currentCover.get(), "srt", ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).getHlsFlag(), ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).getEmbedFlag(), ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).currentExternalId.get(), ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).currentPremium.get(), ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).getGenreName(), null, 0.0f, ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).getDrmUuid(), ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).getDrmLicenseUri(), ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).currentStreamType.get());
                ((SubtitleSelectionCallback) obj).player.playMediaSource(subtitleSelectionCallback.player.playbackRequest);
                ((PlayerController) subtitleSelectionCallback.player.getPlayerController()).setSubtitleLanguage(lang);
                return;
            default:
                // not reachable from the app: ExoPlayer 2.19.1 runs its own private lambda here (ListenerSet.queueEvent)
                return;
        }
    }
}
