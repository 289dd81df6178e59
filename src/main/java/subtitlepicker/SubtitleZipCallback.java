/*
 * Handles the finished download of a chosen subtitle zip. It picks the output name from the chosen
 * track's type, extracts the zip's first entry under that name into the player's external files
 * folder, then runs the loader if one is attached. The loader is the only mutable field and must
 * be set before the download ends.
 */
package subtitlepicker;

import android.os.Environment;

import java.io.File;
import java.util.List;

import app.external.SubtitleTrack;
import app.player.ads.SubtitleSelectionCallback;
import download.SubtitleDownloadTask;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.FileHeader;

/**
 * The zip of the subtitle picked in the player's subtitle search (DialogChoiceListener kind 1):
 * once downloaded, its first file is unpacked into the data folder as 1.srt, 1.vtt or 1.ass by
 * the track's type, then the loader that DialogChoiceListener set for that type runs.
 */
public final class SubtitleZipCallback implements SubtitleDownloadTask.DownloadListener {
    public final SubtitleSelectionCallback picker;
    public final List tracks;
    public final int which;
    public Runnable loader;

    public SubtitleZipCallback(SubtitleSelectionCallback picker, List tracks, int which) {
        this.picker = picker;
        this.tracks = tracks;
        this.which = which;
    }

    @Override
    public void onFileDownloaded(File file) throws java.io.IOException {
        String type = ((SubtitleTrack) tracks.get(which)).getType();
        // vtt gives 1.vtt, ssa gives 1.ass, and anything else, including null, gives 1.srt.
        String name = "vtt".equals(type) ? "1.vtt" : "ssa".equals(type) ? "1.ass" : "1.srt";
        ZipFile zip = new ZipFile(file);
        List<FileHeader> headers = zip.getFileHeaders();
        // An empty zip extracts nothing, yet the loader still runs.
        if (!headers.isEmpty()) {
            zip.extractFile(headers.get(0), String.valueOf(picker.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), name);
        }
        if (loader != null) {
            loader.run();
        }
    }
}
