/*
 * Appnext close callback that resumes navigation once an ad is dismissed, using the holder, item
 * and position captured at construction. The stored flag picks between moving the comments holder
 * to that item and asking the fragment to open it.
 */
package app.listeners;

import app.media.EpisodeItem;

import com.appnext.core.callbacks.OnAdClosed;

public final class AdClosedListener implements OnAdClosed {
   public final CommentsFragment.CommentsHolder owner;
   public final boolean jumpOnClose;
   public final EpisodeItem anime;
   public final int position;

   public AdClosedListener(CommentsFragment.CommentsHolder owner, boolean jumpOnClose, EpisodeItem anime, int position) {
      this.owner = owner;
      this.jumpOnClose = jumpOnClose;
      this.anime = anime;
      this.position = position;
   }

   public final void onAdClosed() {
      CommentsFragment.CommentsHolder holder = this.owner;
      boolean jump = this.jumpOnClose;
      EpisodeItem item = this.anime;
      int index = this.position;
      if (jump) {
         holder.jumpTo(item, index);
      } else {
         CommentsFragment.openItem(holder.outer, item);
      }

   }
}
