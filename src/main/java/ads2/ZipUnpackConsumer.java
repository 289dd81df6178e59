/*
 * For each accepted header, extracts that entry from the archive at outputDir into a folder under
 * the app's external files directory. Every entry is written under the same file name, 1.ass.
 */
package ads2;

import android.os.Environment;

import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

import net.lingala.zip4j.ZipFile;

public final class ZipUnpackConsumer
        implements Consumer {

    public final LinkAdapter2.LinkViewHolder parent;
    public final File outputDir;

    @Override
    public final void accept(Object obj) {
        LinkAdapter2.LinkViewHolder this_obj = this.parent;
        File file = this.outputDir;
        // A header of any other type throws ClassCastException.
        net.lingala.zip4j.model.AbstractFileHeader entry = (net.lingala.zip4j.model.FileHeader) obj;
        Objects.requireNonNull(this_obj);

        try {
            new ZipFile(file,
                    null).extractFile(entry.getFileName(),
                    String.valueOf(this_obj.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())),
                    "1.ass");

        } catch (net.lingala.zip4j.exception.ZipException e) {
            // Extraction failure is only printed, and the completion log below is still written.
            e.printStackTrace();
        }

        Log.i("TAG", "file unzip completed");

    }

    public ZipUnpackConsumer(LinkAdapter2.LinkViewHolder linkViewHolder, File file) {
        this.parent = linkViewHolder;
        this.outputDir = file;
    }

}
