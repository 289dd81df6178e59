/*
 * Extracts one ZIP entry into an external files/data directory, with owner's type chosen by kind.
 * Kinds 0 and 1 take a SubtitleZipObserver or SubtitleArchiveObserver and write 1.vtt using its
 * player, matching the path SubtitleLoadTask reads. Any other kind takes a
 * LinkAdapter2.LinkViewHolder, uses its adapter's context for the directory, and writes 1.srt
 * instead. Extraction errors are printed and swallowed.
 */
package app.player.ads;

import android.os.Environment;

import ads2.LinkAdapter2;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer.SubtitleArchiveObserver;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer.SubtitleZipObserver;
import com.google.android.exoplayer2.util.Log;

import java.io.File;
import java.util.Objects;
import java.util.function.Consumer;

import net.lingala.zip4j.exception.ZipException;

public final class SubtitleVttUnzipConsumer implements Consumer {
   /**
    * 0, 1 or any other value. It must match owner's real type, or the cast in accept throws
    * ClassCastException.
    */
   public final int kind;
   public final Object owner;
   public final File file;

   public SubtitleVttUnzipConsumer(Object owner, File file, int kind) {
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
         // item must be an FileHeader in every branch, or the cast throws.
         net.lingala.zip4j.model.AbstractFileHeader zipEntry = (net.lingala.zip4j.model.FileHeader)item;
         Objects.requireNonNull(zipObserver);

         try {
            // Opened without a password, and the fixed output name replaces any earlier 1.vtt.
            net.lingala.zip4j.ZipFile extractor = new net.lingala.zip4j.ZipFile(zipFile, null);
            extractor.extractFile(zipEntry.getFileName(), String.valueOf(zipObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
         } catch (ZipException e) {
            e.printStackTrace();
         }

         Log.i("TAG", "file unzip completed");
         break;
      case 1:
         SubtitleArchiveObserver archiveObserver = (SubtitleArchiveObserver)this.owner;
         File archiveFile = this.file;
         net.lingala.zip4j.model.AbstractFileHeader archiveEntry = (net.lingala.zip4j.model.FileHeader)item;
         Objects.requireNonNull(archiveObserver);

         try {
            net.lingala.zip4j.ZipFile archiveExtractor = new net.lingala.zip4j.ZipFile(archiveFile, null);
            archiveExtractor.extractFile(archiveEntry.getFileName(), String.valueOf(archiveObserver.player.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.vtt");
         } catch (ZipException e) {
            e.printStackTrace();
         }

         // Logged even if extraction failed.
         Log.i("TAG", "file unzip completed");
         break;
      default:
         LinkAdapter2.LinkViewHolder holder = (LinkAdapter2.LinkViewHolder)this.owner;
         File holderFile = this.file;
         net.lingala.zip4j.model.AbstractFileHeader holderEntry = (net.lingala.zip4j.model.FileHeader)item;
         int itemType = LinkAdapter2.LinkViewHolder.ITEM_TYPE;
         Objects.requireNonNull(holder);

         try {
            net.lingala.zip4j.ZipFile holderExtractor = new net.lingala.zip4j.ZipFile(holderFile, null);
            // This branch writes 1.srt, not 1.vtt, into the directory taken from the holder's
            // adapter context rather than a player.
            holderExtractor.extractFile(holderEntry.getFileName(), String.valueOf(holder.adapter.context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath())), "1.srt");
         } catch (ZipException e) {
            e.printStackTrace();
         }

         // The default branch ends the switch, so no break is needed.
         Log.i("TAG", "file unzip completed");
      }

   }
}
