/*
 * Facebook ads interstitial callback for the comments screen: it shows the ad as soon as the ad
 * loads, and when the user dismisses it, continues to the captured episode item. The jumpOnDismiss
 * flag picks between moving the holder to the item at the stored position and opening the item
 * through the fragment.
 */
package app.listeners;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garvara.tv.util.DialogHelper;

import app.media.EpisodeItem;

public class InterstitialListener2 implements InterstitialAdListener {
   public final CommentsFragment.CommentsHolder owner;
   public final InterstitialAd interstitial;
   public final boolean jumpOnDismiss;
   public final EpisodeItem anime;
   public final int position;

   public InterstitialListener2(CommentsFragment.CommentsHolder owner, InterstitialAd interstitial, boolean jumpOnDismiss, EpisodeItem anime, int position) {
      this.owner = owner;
      this.interstitial = interstitial;
      this.jumpOnDismiss = jumpOnDismiss;
      this.anime = anime;
      this.position = position;
   }

   public void onAdClicked(Ad ad) {
   }

   public void onAdLoaded(Ad ad) {
      // Showing the ad from the load callback means it appears only after a successful load. A
      // failed load goes to onError instead.
      this.interstitial.show();
   }

   /**
    * A load error shows the app's ad-failed dialog and neither calls jumpTo nor openItem, so the
    * user stays where they were.
    */
   public void onError(Ad ad, AdError error) {
      DialogHelper.showAdFailedDialog(this.owner.adapter.context);
   }

   /**
    * Navigation waits for the dismissal, so the user sees the ad before moving on.
    */
   public void onInterstitialDismissed(Ad ad) {
      if (this.jumpOnDismiss) {
         this.owner.jumpTo(this.anime, this.position);
      } else {
         CommentsFragment.openItem(this.owner.outer, this.anime);
      }

   }

   public void onInterstitialDisplayed(Ad ad) {
   }

   public void onLoggingImpression(Ad ad) {
   }
}
