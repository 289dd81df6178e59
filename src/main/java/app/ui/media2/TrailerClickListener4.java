/*
 * Click handler for trailers: kind 0, used by an anime card with mini-play on, shows the trailer
 * preview dialog through the view holder. Any other kind opens the trailer preview screen with the
 * Media as the "movie" extra, unless the "wifi_check" preference is on and the device is on a
 * mobile network, in which case it shows the Wi-Fi warning instead.
 */
package app.ui.media2;

import android.content.Intent;
import android.view.View;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.trailer.TrailerPreviewActivity;
import com.garvara.tv.util.DialogHelper;

import navigation.ActivityNavigator;
import utils.NetworkUtils;

public final class TrailerClickListener4 implements View.OnClickListener {
   public final int kind;
   public final MediaAdapter5.MediaViewHolder owner;
   public final Media media;

   @Override
   public final void onClick(View view) {
      switch (this.kind) {
         case 0:
            this.owner.showTrailerDialog(this.media);
            return;
         default:
            MediaAdapter5.MediaViewHolder holder = this.owner;
            Media item = this.media;
            // The preference defaults to false, so a missing key never blocks playback; it is read
            // from the adapter's preferences field, which must be set.
            if (holder.adapter.preferences.getBoolean("wifi_check", false) && NetworkUtils.isMobileNetwork(holder.adapter.context)) {
               DialogHelper.showWifiWarning(holder.adapter.context);
            } else {
               Intent intent = new Intent(holder.adapter.context, TrailerPreviewActivity.class);
               intent.putExtra("movie", item);
               holder.adapter.context.startActivity(intent);
               ActivityNavigator.applyTransition(holder.adapter.context);
            }
      }
   }

   public TrailerClickListener4(MediaAdapter5.MediaViewHolder owner, Media media, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.media = media;
   }
}
