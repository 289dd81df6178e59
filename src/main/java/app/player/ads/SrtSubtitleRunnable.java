/*
 * Switches playback to a downloaded SRT subtitle chosen from a list. It builds a file URI for the
 * fixed local name 1.srt. It then copies the media identity and part of the controller's state
 * into a new PlaybackRequest with subtitle type "srt", replays the media with it, and records the
 * chosen language on the controller.
 */
package app.player.ads;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.helpers.ViewHelpers;
import playback.PlaybackRequest;
import app.external.SubtitleTrack;
import app.player.PlayerController;

public final class SrtSubtitleRunnable implements Runnable {
    public final SubtitleChooser chooser;
    /**
     * Raw list of SubtitleTrack. index must be a valid position in it, or run throws
     * IndexOutOfBoundsException.
     */
    public final List subtitles;
    public final int index;

    public SrtSubtitleRunnable(SubtitleChooser chooser, List subtitles, int index) {
        this.chooser = chooser;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public final void run() {
        SubtitleChooser chooser = this.chooser;
        List subtitles = this.subtitles;
        int index = this.index;
        // The URI is assembled from this prefix, the player passed to appendPackageName, and the
        // suffix /files/data/ with 1.srt. That is the same file name SrtUnzipCallback extracts to.
        StringBuilder sb = new StringBuilder().append("file:///storage/emulated/0/Android/data/");
        String fileUri = ViewHelpers.appendPackageName(chooser.player, sb, "/files/data/", "1.srt");
        // Only the language is taken from the chosen track. The file is always 1.srt, so the
        // track's link is not used here.
        String language = ((SubtitleTrack) subtitles.get(index)).getLanguage();
        String mediaId = ((PlayerController) chooser.player.getPlayerController()).getMediaId();
        String mediaType = ((PlayerController) chooser.player.getPlayerController()).getMediaType();
        String name = ((PlayerController) chooser.player.getPlayerController()).getMediaName();
        String posterUri = String.valueOf(((PlayerController) chooser.player.getPlayerController()).getPosterUri());
        String serverName = ((PlayerController) chooser.player.getPlayerController()).getServerName();
        String backdropUri = String.valueOf(((PlayerController) chooser.player.getPlayerController()).getBackdropUri());
        EasyPlexMainPlayer easyPlexMainPlayer = chooser.player;
        // Arguments are passed by position. The slots that PlayerRunnable fills with episode,
        // season, title, quality, progress and speed values are null here, and the second slot
        // carries the language.
        easyPlexMainPlayer.playbackRequest = PlaybackRequest.create(mediaId, language, name, mediaType, serverName, backdropUri, posterUri, fileUri,
                null, null, null, null, null, null, null, null,
                null, ((PlayerController) easyPlexMainPlayer.getPlayerController()).repeatMode.get(),
                "srt", ((PlayerController) chooser.player.getPlayerController()).getYearText(),
                ((PlayerController) chooser.player.getPlayerController()).getNextText(),
                ((PlayerController) chooser.player.getPlayerController()).trackCount.get(),
                ((PlayerController) chooser.player.getPlayerController()).skipPosition.get(),
                ((PlayerController) chooser.player.getPlayerController()).getTagline(), ((PlayerController) chooser.player.getPlayerController()).getGenreText(),
                ((PlayerController) chooser.player.getPlayerController()).volume.get(),
                ((PlayerController) chooser.player.getPlayerController()).getMediaTag(),
                ((PlayerController) chooser.player.getPlayerController()).getMediaExtra(),
                ((PlayerController) chooser.player.getPlayerController()).bufferState.get());

        // The request is stored before playback, and the language is set only after
        // playMediaSource returns.
        EasyPlexMainPlayer easyPlexMainPlayer2 = chooser.player;
        easyPlexMainPlayer2.playMediaSource(easyPlexMainPlayer2.playbackRequest);
        ((PlayerController) chooser.player.getPlayerController()).setSubtitleLanguage(language);
    }
}
