/*
 * Extracts one zip entry, given as a zip4j FileHeader, from the stored archive into the app's
 * external files directory under the fixed name 1.vtt. A ZipException is printed and not rethrown,
 * so the completion log line is written even when extraction fails.
 */
package ads2;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

import net.lingala.zip4j.model.FileHeader;
import net.lingala.zip4j.model.AbstractFileHeader;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.exception.ZipException;

public final class UnzipSubtitleConsumer implements Consumer {
    public final LinkAdapter2.LinkViewHolder owner;
    public final File file;

    @Override
    public final void accept(Object object) {
        LinkAdapter2.LinkViewHolder linkViewHolder = this.owner;
        File file = this.file;
        AbstractFileHeader item = (FileHeader)object;
        Objects.requireNonNull(linkViewHolder);
        try {
            // The archive is opened with no password.
            ZipFile zipExtractor = new ZipFile(file, null);
            zipExtractor.extractFile(item.getFileName(),
                    String.valueOf(linkViewHolder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.vtt");
        }
        catch (ZipException zipException) {
            zipException.printStackTrace();
        }
        Log.i("TAG", "file unzip completed");
    }

    public UnzipSubtitleConsumer(LinkAdapter2.LinkViewHolder linkViewHolder, File file) {
        this.owner = linkViewHolder;
        this.file = file;
    }
}
