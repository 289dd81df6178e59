/*
 * Runs as a posted task that takes the first subtitle track of a list and applies it to the player
 * through SubtitleApplyRunnable.apply. kind decides how the subtitle path and type are built, and
 * which observer class owner is cast to in order to reach its player.
 */
package com.amazon.device.ads;

import android.net.Uri;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import java.util.List;

import app.external.SubtitleTrack;
import delayedactions.SubtitleApplyRunnable;
import utils.ViewUtils;

/**
 * The player's delayed subtitle step when no subtitle matched the preferred language. kind 1 (the
 * movie's zipped list, owner SubtitleZipObserver): the unpacked 1.srt of the first track goes on
 * the movie. kind 2 (the episode's list, owner SubtitleArchiveObserver): the first track's link
 * goes on the episode.
 */
public final class FallbackSubtitleTask implements Runnable {
    public final Object owner;
    public final List<SubtitleTrack> tracks;
    public final int kind;

    public FallbackSubtitleTask(Object owner, List<SubtitleTrack> tracks, int kind) {
        this.owner = owner;
        this.tracks = tracks;
        this.kind = kind;
    }

    @Override
    public void run() {
        // tracks must not be empty; get(0) throws IndexOutOfBoundsException on an empty list.
        SubtitleTrack first = tracks.get(0);
        // Every kind other than 1 takes the second branch, not only 2.
        if (kind == 1) {
            EasyPlexMainPlayer player = ((EasyPlexMainPlayer.SubtitleZipObserver) owner).player;
            // The file name and the "srt" type are fixed here, so only the first track's language
            // comes from the list.
            SubtitleApplyRunnable.apply(player, String.valueOf(SubtitleApplyRunnable.unpackedFile(player, "1.srt")),
                    first.getLang(), "srt");
        } else {
            EasyPlexMainPlayer player = ((EasyPlexMainPlayer.SubtitleArchiveObserver) owner).player;
            // Here the track's link is parsed into a Uri, resolved into a subtitle Uri, and passed
            // on with the track's own declared type.
            SubtitleApplyRunnable.apply(player,
                    String.valueOf(ViewUtils.getSubtitleUri(player, Uri.parse(first.getLink()))),
                    first.getLang(), first.getType());
        }
    }
}
