/*
 * Delayed step that puts an unpacked subtitle on the player. It reaches the player through the
 * handler's outer reference and hands the file path, language and format to
 * SubtitleApplyRunnable.apply.
 */
package subtitleactions;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.external.SubtitleTrack;
import delayedactions.SubtitleApplyRunnable;

/**
 * Runs a few seconds after the movie's subtitle found by the subtitle search started to download:
 * the unpacked 1.srt goes on the movie in the first track's language.
 */
public final class OpenSubsApplyRunnable implements Runnable {
    public final EasyPlexMainPlayer.SubtitleHandler owner;
    public final List<SubtitleTrack> tracks;
    public final int kind;

    public OpenSubsApplyRunnable(EasyPlexMainPlayer.SubtitleHandler owner, List<SubtitleTrack> tracks, int kind) {
        this.owner = owner;
        this.tracks = tracks;
        this.kind = kind;
    }

    @Override
    public void run() {
        EasyPlexMainPlayer player = owner.outer;
        // Always uses the first track's language and the srt format; an empty tracks list throws
        // IndexOutOfBoundsException.
        SubtitleApplyRunnable.apply(player, String.valueOf(SubtitleApplyRunnable.unpackedFile(player, "1.srt")),
                tracks.get(0).getLang(), "srt");
    }
}
