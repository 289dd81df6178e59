/*
 * Extracts one entry from a subtitle zip into the app's external files storage as 1.srt, the name
 * SrtSubtitleRunnable later plays from. It is applied per FileHeader, so each call overwrites the
 * same file and the last entry processed wins.
 */
package app.player.ads;

import android.os.Environment;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public final class SrtUnzipCallback implements Consumer {
    public final EasyPlexMainPlayer.SubtitleZipObserver player;
    public final File file;

    public SrtUnzipCallback(EasyPlexMainPlayer.SubtitleZipObserver player, File file) {
        this.player = player;
        this.file = file;
    }

    @Override
    // java.util.function.Consumer
    public final void accept(Object obj) {
        EasyPlexMainPlayer.SubtitleZipObserver observer = this.player;
        File zipFile = this.file;
        // An argument that is not a FileHeader fails this cast with ClassCastException.
        AbstractFileHeader zipEntry = (FileHeader) obj;
        try {
            // The archive is opened without a password. The target is getExternalFilesDir with the
            // data directory path as the type, and String.valueOf turns a null result into the
            // text "null".
            new ZipFile(zipFile, null).extractFile(
                    zipEntry.getFileName(),
                    String.valueOf(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
        } catch (ZipException e) {
            // Failures are only printed, and the completion log below runs either way.
            e.printStackTrace();
        }
        Log.i("TAG", "file unzip completed");
    }
}
