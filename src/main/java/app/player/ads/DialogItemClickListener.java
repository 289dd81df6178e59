/*
 * Handles a pick in the subtitle list dialog, where which indexes tracks. The picked track's link
 * is downloaded by SubtitleDownloadTask to subs.zip in the app's external files folder. When the
 * file arrives, the archive entry named after the track is extracted as 1.srt, and the subtitle is
 * applied to the player on the main thread.
 */
package app.player.ads;

import android.content.DialogInterface;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.garvara.tv.R;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

import net.lingala.zip4j.ZipFile;

import java.util.List;

import app.external.SubtitleTrack;
import delayedactions.SubtitleApplyRunnable;
import download.SubtitleDownloadTask;

/**
 * A subtitle picked from the episode's subtitle search: its zip downloads to subs.zip, the
 * picked file is unpacked as 1.srt, and once it is unpacked it goes on the episode playing.
 */
public final class DialogItemClickListener implements DialogInterface.OnClickListener {
    public final SubtitleChooser chooser;
    public final List<SubtitleTrack> tracks;
    public final int kind;

    public DialogItemClickListener(SubtitleChooser chooser, List<SubtitleTrack> tracks, int kind) {
        this.chooser = chooser;
        this.tracks = tracks;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        EasyPlexMainPlayer player = chooser.player;
        SubtitleTrack track = tracks.get(which);
        // SubtitleDownloadCallback builds the same folder path, so the download, the extracted
        // file and the later lookup all refer to one place.
        String folder = String.valueOf(player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        new SubtitleDownloadTask(folder + "/subs.zip", (SubtitleDownloadTask.DownloadListener) file -> {
                new ZipFile(file).extractFile(track.getName(), folder, "1.srt");
                // Applying the subtitle is posted to the main looper so that the player is changed
                // on the UI thread. The track's language and the srt type go with the file path.
                new Handler(Looper.getMainLooper()).post(() -> SubtitleApplyRunnable.apply(player,
                        String.valueOf(SubtitleApplyRunnable.unpackedFile(player, "1.srt")), track.getLanguage(), "srt"));
        })
                .execute(new String[]{track.getLink()});
        // The toast and the dismiss run as soon as the download starts, before the subtitle is
        // applied.
        Toast.makeText(player, "The " + track.getLanguage() + player.getString(R.string.ready_5sec),
                Toast.LENGTH_LONG).show();
        dialog.dismiss();
    }
}
