/*
 * Delayed step that applies the unpacked 1.vtt file from the picker's player, tagged with the
 * chosen track's language and type.
 */
package subtitlepicker;

import java.util.List;

import app.external.SubtitleTrack;
import app.player.ads.SubtitleSelectionCallback;
import delayedactions.SubtitleApplyRunnable;

/**
 * Puts the unpacked vtt subtitle (1.vtt) picked in the player's subtitle search on the item
 * playing (DialogChoiceListener kind 1 passes kind 0).
 */
public final class SubtitleLoadRunnable implements Runnable {
    public final SubtitleSelectionCallback picker;
    public final List tracks;
    public final int which;
    public final int kind;

    public SubtitleLoadRunnable(SubtitleSelectionCallback picker, List tracks, int which, int kind) {
        this.picker = picker;
        this.tracks = tracks;
        this.which = which;
        this.kind = kind;
    }

    @Override
    public void run() {
        // which must index a SubtitleTrack in tracks, or this throws.
        SubtitleTrack track = (SubtitleTrack) tracks.get(which);
        // 1.vtt is the name SubtitleZipCallback writes for vtt tracks; renaming one side breaks
        // the other.
        SubtitleApplyRunnable.apply(picker.player, String.valueOf(SubtitleApplyRunnable.unpackedFile(picker.player, "1.vtt")), track.getLanguage(), track.getType());
    }
}
