/*
 * Delayed step that applies the unpacked 1.srt file from the picker's player, tagged with the
 * chosen track's language and type, through SubtitleApplyRunnable.apply.
 */
package subtitlepicker;

import java.util.List;

import app.external.SubtitleTrack;
import app.player.ads.SubtitleSelectionCallback;
import delayedactions.SubtitleApplyRunnable;

/**
 * Puts the unpacked srt subtitle (1.srt) picked in the player's subtitle search on the item playing
 * (DialogChoiceListener kind 1, run a few seconds after the download starts).
 */
public final class SrtSubtitleLoader implements Runnable {
    public final SubtitleSelectionCallback picker;
    public final List tracks;
    public final int which;

    public SrtSubtitleLoader(SubtitleSelectionCallback picker, List tracks, int which) {
        this.picker = picker;
        this.tracks = tracks;
        this.which = which;
    }

    @Override
    public void run() {
        // which must be a valid index and the entry a SubtitleTrack; otherwise this throws.
        SubtitleTrack track = (SubtitleTrack) tracks.get(which);
        // Must match the name SubtitleZipCallback writes for tracks that are neither vtt nor ssa.
        SubtitleApplyRunnable.apply(picker.player, String.valueOf(SubtitleApplyRunnable.unpackedFile(picker.player, "1.srt")), track.getLanguage(), track.getType());
    }
}
