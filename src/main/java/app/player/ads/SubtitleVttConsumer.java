/*
 * Extracts one ZIP entry, given as a FileHeader, from file into the external files/data directory
 * of the observer's player under the fixed name 1.vtt, the name SubtitleLoadTask reads. Unlike
 * SubtitleVttUnzipConsumer it has no kind switch and works only with a SubtitleZipObserver.
 */
package app.player.ads;

import android.os.Environment;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer.SubtitleZipObserver;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleVttConsumer implements Consumer {
   public final SubtitleZipObserver observer;
   public final File file;

   @Override
   public final void accept(Object item) {
      SubtitleZipObserver zipObserver = this.observer;
      File zipFile = this.file;
      // item must be an FileHeader or the cast throws.
      net.lingala.zip4j.model.AbstractFileHeader zipEntry = (net.lingala.zip4j.model.FileHeader)item;
      Objects.requireNonNull(zipObserver);

      try {
         // No password is given. A ZipException is printed, and the completion message below is
         // logged regardless.
         net.lingala.zip4j.ZipFile extractor = new net.lingala.zip4j.ZipFile(zipFile, null);
         extractor.extractFile(zipEntry.getFileName(), String.valueOf(zipObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
      } catch (ZipException e) {
         e.printStackTrace();
      }

      Log.i("TAG", "file unzip completed");
   }

   public SubtitleVttConsumer(SubtitleZipObserver observer, File file) {
      this.observer = observer;
      this.file = file;
   }
}
