/*
 * Handles the end of a subtitle download by opening the downloaded file as a zip and extracting
 * the entry named after the first track, saved under the fixed name 1.srt in the player's external
 * files folder.
 */
package app.callbacks4;

import android.os.Environment;
import android.util.Log;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import net.lingala.zip4j.ZipFile;

import java.io.File;
import java.io.IOException;
import java.util.List;

import app.external.SubtitleTrack;
import download.SubtitleDownloadTask;

/**
 * The movie's zipped subtitle list has downloaded: the first track's file is unpacked as 1.srt into
 * the player's files "data" folder (owner: the movie's SubtitleZipObserver).
 */
public final class SubtitleListCallback implements SubtitleDownloadTask.DownloadListener {
    public final EasyPlexMainPlayer.SubtitleZipObserver owner;
    public final List<SubtitleTrack> tracks;
    public final int kind;

    public SubtitleListCallback(EasyPlexMainPlayer.SubtitleZipObserver owner, List<SubtitleTrack> tracks, int kind) {
        this.owner = owner;
        this.tracks = tracks;
        this.kind = kind;
    }

    @Override
    public void onFileDownloaded(File file) throws IOException {
        // Only tracks.get(0) is read, so an empty list throws IndexOutOfBoundsException; that and
        // any IOException from zip4j reach the caller before the log line.
        new ZipFile(file).extractFile(tracks.get(0).getName(),
                String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
        Log.i("EasyPlexMainPlayer", "file unzip completed");
    }
}
