/*
 * Extracts the zip entry it is given from zipFile into the player's external files directory,
 * saving it under the fixed name 1.vtt.
 */
package app.player.ads;

import android.os.Environment;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

public final class VttUnzipConsumer implements java.util.function.Consumer {
    public final EasyPlexMainPlayer.SubtitleZipObserver owner;
    public final java.io.File zipFile;

    public VttUnzipConsumer(EasyPlexMainPlayer.SubtitleZipObserver owner, java.io.File zipFile) {
        this.owner = owner;
        this.zipFile = zipFile;
    }

    @Override
    public final void accept(Object entry) {
        // The entry must be a net.lingala.zip4j.model.FileHeader; any other type throws before extraction.
        net.lingala.zip4j.model.AbstractFileHeader header = (net.lingala.zip4j.model.FileHeader) entry;
        try {
            // A new ZipFile with a null password is opened for each entry. The target directory is
            // the external files subdirectory named by the data directory's absolute path, and
            // every entry is written under the same name.
            new net.lingala.zip4j.ZipFile(zipFile, null)
                    .extractFile(header.getFileName(),
                            String.valueOf(owner.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                            "1.vtt");
        } catch (net.lingala.zip4j.exception.ZipException e) {
            // A ZipException is only printed, and the completion message below is logged even
            // after a failure.
            e.printStackTrace();
        }
        Log.i("TAG", "file unzip completed");
    }
}
