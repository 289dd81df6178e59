/*
 * A download listener for one picked subtitle. When the archive arrives, the entry named after the
 * track at index is extracted as 1.srt into the player's external files folder. Any IOException
 * from opening or extracting the zip is passed on to the caller.
 */
package app.player.ads;

import android.os.Environment;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.external.SubtitleTrack;
import download.SubtitleDownloadTask;

/**
 * A picked subtitle's archive has been downloaded: its file is unzipped as 1.srt into the app's
 * external files, where the player's subtitle runnable loads it from.
 */
public final class SubtitleDownloadCallback implements SubtitleDownloadTask.DownloadListener {
    public final SubtitleChooser chooser;
    public final List subtitles;
    public final int index;

    public SubtitleDownloadCallback(SubtitleChooser chooser, List subtitles, int index) {
        this.chooser = chooser;
        this.subtitles = subtitles;
        this.index = index;
    }

    @Override
    public void onFileDownloaded(File file) throws IOException {
        String dir = String.valueOf(chooser.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        ZipFile zip = new ZipFile(file);
        // subtitles is a raw List, so the element is cast to SubtitleTrack, and an element of any
        // other type fails here.
        zip.extractFile(((SubtitleTrack) subtitles.get(index)).getName(), dir, "1.srt");
    }
}
