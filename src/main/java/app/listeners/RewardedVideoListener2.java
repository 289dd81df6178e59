/*
 * Appodeal rewarded-video callback for the comments screen that acts only when a video finishes.
 * Closing, expiring, failing to load or failing to show does nothing, so navigation follows only a
 * completed view. The jumpOnFinish flag then picks between jumping to the item and opening it.
 */
package app.listeners;

import app.media.EpisodeItem;

import com.appodeal.ads.RewardedVideoCallbacks;

public class RewardedVideoListener2 implements RewardedVideoCallbacks {
   public final CommentsFragment.CommentsHolder owner;
   public final boolean jumpOnFinish;
   public final EpisodeItem anime;
   public final int position;

   public RewardedVideoListener2(CommentsFragment.CommentsHolder owner, boolean jumpOnFinish, EpisodeItem anime, int position) {
      this.owner = owner;
      this.jumpOnFinish = jumpOnFinish;
      this.anime = anime;
      this.position = position;
   }

   public void onRewardedVideoClicked() {
   }

   public void onRewardedVideoClosed(boolean finished) {
   }

   public void onRewardedVideoExpired() {
   }

   public void onRewardedVideoFailedToLoad() {
   }

   /**
    * The reward amount and currency are not read, so finishing alone triggers the navigation.
    */
   public void onRewardedVideoFinished(double amount, String currency) {
      if (this.jumpOnFinish) {
         this.owner.jumpTo(this.anime, this.position);
      } else {
         CommentsFragment.openItem(this.owner.outer, this.anime);
      }

   }

   public void onRewardedVideoLoaded(boolean precache) {
   }

   public void onRewardedVideoShowFailed() {
   }

   public void onRewardedVideoShown() {
   }
}
