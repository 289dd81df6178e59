/*
 * Extracts one entry from a subtitle ZIP into the app's external files/data directory as 1.srt,
 * the name SrtLoadTask's path ends in. kind 0 casts owner to SubtitleZipObserver and any other
 * value to SubtitleArchiveObserver. Both branches extract the same way and differ only in which
 * owner's player supplies the directory.
 */
package app.player.ads;

import android.os.Environment;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer.SubtitleArchiveObserver;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer.SubtitleZipObserver;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleSrtUnzipConsumer implements Consumer {
   public final int kind;
   public final Object owner;
   public final File file;

   public SubtitleSrtUnzipConsumer(Object owner, File file, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.file = file;
   }

   @Override
   public final void accept(Object item) {
      switch(this.kind) {
      case 0:
         SubtitleZipObserver zipObserver = (SubtitleZipObserver)this.owner;
         File zipFile = this.file;
         // item must be an FileHeader or the cast throws.
         net.lingala.zip4j.model.AbstractFileHeader zipEntry = (net.lingala.zip4j.model.FileHeader)item;
         // A null owner throws NullPointerException here, before the archive is opened.
         Objects.requireNonNull(zipObserver);

         try {
            // Opened with no password. A failure is printed and swallowed, and the fixed name
            // overwrites any earlier 1.srt.
            net.lingala.zip4j.ZipFile extractor = new net.lingala.zip4j.ZipFile(zipFile, null);
            extractor.extractFile(zipEntry.getFileName(), String.valueOf(zipObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
         } catch (ZipException e) {
            e.printStackTrace();
         }

         // Logged even when extraction threw.
         Log.i("TAG", "file unzip completed");
         break;
      default:
         SubtitleArchiveObserver archiveObserver = (SubtitleArchiveObserver)this.owner;
         File archiveFile = this.file;
         net.lingala.zip4j.model.AbstractFileHeader archiveEntry = (net.lingala.zip4j.model.FileHeader)item;
         Objects.requireNonNull(archiveObserver);

         try {
            net.lingala.zip4j.ZipFile archiveExtractor = new net.lingala.zip4j.ZipFile(archiveFile, null);
            archiveExtractor.extractFile(archiveEntry.getFileName(), String.valueOf(archiveObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
         } catch (ZipException e) {
            e.printStackTrace();
         }

         Log.i("TAG", "file unzip completed");
      }
   }
}
