/*
 * Delayed step that applies the unpacked 1.ass file from the picker's player, tagged with the
 * chosen track's language and type.
 */
package subtitlepicker;

import java.util.List;

import app.external.SubtitleTrack;
import app.player.ads.SubtitleSelectionCallback;
import delayedactions.SubtitleApplyRunnable;

/**
 * Puts the unpacked ssa subtitle (1.ass) picked in the player's subtitle search on the item playing
 * (DialogChoiceListener kind 1, run a few seconds after the download starts).
 */
public final class SsaSubtitleLoader implements Runnable {
    public final SubtitleSelectionCallback picker;
    public final List tracks;
    public final int which;

    public SsaSubtitleLoader(SubtitleSelectionCallback picker, List tracks, int which) {
        this.picker = picker;
        this.tracks = tracks;
        this.which = which;
    }

    @Override
    public void run() {
        SubtitleTrack track = (SubtitleTrack) tracks.get(which);
        // The file name is 1.ass even though the track type is ssa; SubtitleZipCallback writes
        // that same name for ssa tracks, so the two must change together.
        SubtitleApplyRunnable.apply(picker.player, String.valueOf(SubtitleApplyRunnable.unpackedFile(picker.player, "1.ass")), track.getLanguage(), track.getType());
    }
}
