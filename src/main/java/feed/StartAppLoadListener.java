/*
 * Shows the adapter's shared StartAppAd, reached through the holder's outer reference, as soon as
 * it has loaded. A failed load is ignored, so nothing is shown.
 */
package feed;

import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;

/** StartApp's rewarded video for a locked title: shown once it has loaded. */
public class StartAppLoadListener implements AdEventListener {
    public final RewardedMediaAdapter.MediaViewHolder holder;

    public StartAppLoadListener(RewardedMediaAdapter.MediaViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        holder.outer.startAppAd.showAd();
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
    }
}
