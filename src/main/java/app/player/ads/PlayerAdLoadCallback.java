/*
 * Handles the result of loading an AdMob interstitial for the player. On success the ad is kept in
 * the player's interstitialAd field and shown over the player activity. It then gets a full-screen
 * callback built from this object, which carries the player and media onward. On failure the field
 * is cleared to null.
 */
package app.player.ads;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PlayerAdLoadCallback extends InterstitialAdLoadCallback {
   public final EasyPlexMainPlayer player;
   public final Media media;

   public PlayerAdLoadCallback(EasyPlexMainPlayer player, Media media) {
      this.player = player;
      this.media = media;
   }

   @Override
   public void onAdFailedToLoad(LoadAdError loadAdError) {
      this.player.interstitialAd = null;
   }

   @Override
   public void onAdLoaded(InterstitialAd interstitialAd) {
      EasyPlexMainPlayer currentPlayer = this.player;
      currentPlayer.interstitialAd = interstitialAd;
      interstitialAd.show(currentPlayer);
      interstitialAd.setFullScreenContentCallback(new AdmobFullScreenCallback(this));
   }
}
