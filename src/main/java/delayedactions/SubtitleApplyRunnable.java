package delayedactions;

import android.net.Uri;
import android.os.Environment;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.io.File;

import app.external.SubtitleTrack;
import app.player.PlayerController;
import playback.PlaybackRequest;

/**
 * Runs once a zipped subtitle has had time to download and unpack: the unpacked file (1.vtt,
 * 1.ass or 1.srt by the track's type) is put on the item playing, which goes on from where it is.
 * kind 1 is the movie's subtitle (owner: SubtitleZipObserver), 2 the episode's
 * (owner: SubtitleArchiveObserver).
 */
public final class SubtitleApplyRunnable implements Runnable {
    public final Object owner;
    public final SubtitleTrack track;
    public final int kind;

    public SubtitleApplyRunnable(Object owner, SubtitleTrack track, int kind) {
        this.owner = owner;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = kind == 1 ? ((EasyPlexMainPlayer.SubtitleZipObserver) owner).player
                : ((EasyPlexMainPlayer.SubtitleArchiveObserver) owner).player;
        String type = track.getType();
        String fileName = "vtt".equals(type) ? "1.vtt" : "ass".equals(type) ? "1.ass" : "1.srt";
        apply(player, String.valueOf(unpackedFile(player, fileName)), track.getLang(), type);
    }

    /** Where the subtitle consumers unpack to: the "data" folder of the external files dir. */
    public static Uri unpackedFile(EasyPlexMainPlayer player, String fileName) {
        return Uri.fromFile(new File(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()), fileName));
    }

    /**
     * The item playing again with this subtitle (its address, language and type), from the
     * current position; the subtitle panel closes and shows the language.
     */
    public static void apply(EasyPlexMainPlayer player, String subtitleUri, String lang, String type) {
        PlaybackRequest r = ((PlayerController) player.getPlayerController()).request;
        player.playbackRequest = new PlaybackRequest(r.linkType, r.mediaId, lang, r.serverName, r.mediaType, r.title,
                r.streamUrl, r.posterPath, subtitleUri, r.adClickUrl, r.isAd, r.adSkippable, r.seasonId,
                r.seasonNumber, r.episodeId, r.seasonName, r.episodeName, r.currentSeason, r.episodePosition,
                r.episodeTmdbId, r.premium, type, r.imdbId, r.backdropPath, r.hls, r.embed, r.genre, r.externalId,
                r.voteAverage, r.drmUuid, r.drmLicenseUri, r.drm);
        player.playMediaSource(player.playbackRequest);
        player.hideDialogLayout(true);
        ((PlayerController) player.getPlayerController()).setSubtitleText(lang);
    }
}
