/*
 * Runnable that dispatches on kind. Kind 0 reloads the current media with a subtitle track the
 * user chose. It copies every playback field out of the player's controller into a new
 * PlaybackRequest, puts in the track's file path and type, plays it, closes the selection dialog
 * and records the track's language. Kinds 1 to 4 only cast first and second and pass them to a
 * static method of the named class.
 */
package app.player.ads;

import android.content.Context;
import android.net.Uri;

import com.android.installreferrer.api.ReferrerDetails;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.my.target.h5_2;
import com.my.target.l5_2;
import com.ogury.ed.internal.hl_2;

import playback.PlaybackRequest;
import app.external.SubtitleTrack;
import app.player.PlayerController;
import utils.ViewUtils;
import app.player.base.PlayerControllerBase;

public final class PlayerRunnable implements Runnable {
    /**
     * kind picks the branch in run. first and second hold the objects that branch casts, so their
     * types must match kind.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The third parameter is kind, even though it is the first field assigned.
     */
    public PlayerRunnable(Object first, Object second, int i) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                EasyPlexMainPlayer.SubtitleLinkObserver observer = (EasyPlexMainPlayer.SubtitleLinkObserver) this.first;
                SubtitleTrack track = (SubtitleTrack) this.second;
                // Every value below is read from the same controller, so the rebuilt request
                // matches what is playing now apart from the subtitle fields.
                String id = ((PlayerController) observer.owner.getPlayerController()).getMediaId();
                String category = ((PlayerController) observer.owner.getPlayerController()).getCategory();
                String mediaType = ((PlayerController) observer.owner.getPlayerController()).getMediaType();
                String name = ((PlayerController) observer.owner.getPlayerController()).getMediaName();
                String posterUri = String.valueOf(((PlayerController) observer.owner.getPlayerController()).getPosterUri());
                String serverName = ((PlayerController) observer.owner.getPlayerController()).getServerName();
                String backdropUri = String.valueOf(((PlayerController) observer.owner.getPlayerController()).getBackdropUri());
                EasyPlexMainPlayer player = observer.owner;
                Uri subtitleUri = Uri.parse(track.getLink());
                // The track link is parsed as a Uri and resolved to a local path. String.valueOf
                // turns a null path into the text "null" rather than failing.
                String source = String.valueOf(ViewUtils.getPathFromUri(observer.owner, subtitleUri));
                // The controller's episode number must be a decimal integer string. Otherwise
                // parseInt throws NumberFormatException and nothing is played.
                int episodeNumber = Integer.parseInt(((PlayerController) observer.owner.getPlayerController()).getEpisodeNumber());
                // PlaybackRequest.create takes its values by position, so this order must match
                // its parameter list exactly. The title text is passed twice, and the track's type
                // fills the subtitle format slot.
                PlaybackRequest request = PlaybackRequest.create(id, category,
                        serverName,
                        mediaType, name,
                        backdropUri, posterUri, source,
                        episodeNumber, ((PlayerController) observer.owner.getPlayerController()).getSeasonTmdb(),
                        ((PlayerController) observer.owner.getPlayerController()).getTitleText(),
                        ((PlayerController) observer.owner.getPlayerController()).getSeriesId(), ((PlayerController) observer.owner.getPlayerController()).getStreamQuality(),
                        ((PlayerController) observer.owner.getPlayerController()).getEpisodeText(), ((PlayerController) observer.owner.getPlayerController()).progressState.get(),
                        ((PlayerController) observer.owner.getPlayerController()).getTitleText(), ((PlayerController) observer.owner.getPlayerController()).getSpeedIndex(),
                        ((PlayerController) observer.owner.getPlayerController()).repeatMode.get(),
                        track.getType(),
                        ((PlayerController) observer.owner.getPlayerController()).getYearText(),
                        ((PlayerController) observer.owner.getPlayerController()).getNextText(), ((PlayerController) observer.owner.getPlayerController()).trackCount.get(),
                        ((PlayerController) observer.owner.getPlayerController()).skipPosition.get(), ((PlayerController) observer.owner.getPlayerController()).getTagline(),
                        ((PlayerController) observer.owner.getPlayerController()).getGenreText(), ((PlayerController) observer.owner.getPlayerController()).volume.get(),
                        ((PlayerController) observer.owner.getPlayerController()).getMediaTag(), ((PlayerController) observer.owner.getPlayerController()).getMediaExtra(),
                        ((PlayerController) observer.owner.getPlayerController()).bufferState.get());

                // The request is stored first and then played, so the same object is both the
                // player's current request and the one passed to playMediaSource.
                player.playbackRequest = request;
                player.playMediaSource(request);

                ((EasyPlexMainPlayer) observer.owner.itemSelectionListener).hideDialogLayout(true);
                // The language is set after playback starts, from the chosen track, so the
                // controller reports the subtitle now in use.
                PlayerControllerBase controller = observer.owner.getPlayerController();
                String language = track.getLanguage();
                ((PlayerController) controller).setSubtitleLanguage(language);
                return;

            // The remaining kinds only cast first and second, and a mismatched pair throws
            // ClassCastException here.
            case 1:
                h5_2.a((h5_2) this.first, (Context) this.second);
                return;

            case 2:
                l5_2.a((l5_2) this.first, (Context) this.second);
                return;

            case 3:
                com.my.tracker.obfuscated.q_2.c((com.my.tracker.obfuscated.q_2) this.first, (ReferrerDetails) this.second);
                return;

            default:
                // Here first is the String and second the hl_2 instance, the reverse of the order
                // the other kinds use.
                hl_2.d((String) this.first, (hl_2) this.second);
                return;
        }
    }
}
