/*
 * Bridges a StartApp ad display listener to the player. Once the ad reports it was displayed, the
 * player starts the stored media, so the ad comes before playback. Click, hide and not-displayed
 * events are ignored, so if the ad never displays, this listener never starts playback.
 */
package app.player.ads;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class PlayerAdDisplayListener implements AdDisplayListener {
   public final EasyPlexMainPlayer player;
   public final Media media;

   public PlayerAdDisplayListener(EasyPlexMainPlayer player, Media media) {
      this.player = player;
      this.media = media;
   }

   @Override
   public void adClicked(Ad ad) {
   }

   @Override
   public void adDisplayed(Ad ad) {
      EasyPlexMainPlayer currentPlayer = this.player;
      Media currentMedia = this.media;
      int initState = EasyPlexMainPlayer.INIT_STATE;
      currentPlayer.playMovie(currentMedia);
   }

   @Override
   public void adHidden(Ad ad) {
   }

   @Override
   public void adNotDisplayed(Ad ad) {
   }
}
