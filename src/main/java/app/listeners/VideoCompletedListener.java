/*
 * Starts an episode when a video finishes, using one of two playback routes chosen by the flag
 * captured at construction.
 */
package app.listeners;

import app.media.EpisodeItem;

import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public final class VideoCompletedListener implements VideoListener {
   public final EpisodeItem item;
   public final int index;
   public final CommentsFragment.CommentsHolder owner;
   public final boolean playInOwner;

   @Override
   public final void onVideoCompleted() {
      // When playInOwner is true, the holder plays the item at the stored index; otherwise the
      // outer fragment plays the item with no index.
      if (this.playInOwner) {
         this.owner.playEpisodeAt(this.item, this.index);
      } else {
         CommentsFragment.playEpisode(this.owner.outer, this.item);
      }
   }

   public VideoCompletedListener(final CommentsFragment.CommentsHolder owner, final boolean playInOwner, final EpisodeItem item, final int n) {
      this.owner = owner;
      this.playInOwner = playInOwner;
      this.item = item;
      this.index = n;
   }
}
