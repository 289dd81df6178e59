package app.player.ads;

import android.os.Environment;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.function.Consumer;

import cm.ArchiveEntry;
import cm.ArchiveItem;
import ul.ZipExtractor;
import yl.ZipException;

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
        ArchiveItem zipEntry = (ArchiveEntry) obj;
        try {
            new ZipExtractor(zipFile, null).extractFile(
                    zipEntry.fileName,
                    String.valueOf(observer.owner.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.srt");
        } catch (ZipException e) {
            e.printStackTrace();
        }
        Log.i("TAG", "file unzip completed");
    }
}
