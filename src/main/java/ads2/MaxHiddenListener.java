/*
 * Opens a media item through the view holder after an AppLovin MAX interstitial closes, then
 * reloads the ad manager's interstitial. If the ad fails to display, the ad-failed dialog appears
 * and the media is not opened here; failed loads are ignored.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.garvara.tv.data.local.entity.Media;

public class MaxHiddenListener implements MaxAdListener {
    public final MediaAdsAdapter.MediaViewHolder host;
    public final Media media;

    public MaxHiddenListener(MediaAdsAdapter.MediaViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onAdLoaded(final MaxAd maxAd) {

    }

    @Override
    public void onAdDisplayed(final MaxAd maxAd) {
    }

    @Override
    public void onAdHidden(final MaxAd maxAd) {
        host.openMedia(media);
        // A new load follows each close, so one request is issued per dismissed ad.
        host.adManager.applovinAd.loadAd();
    }

    @Override
    public void onAdClicked(final MaxAd maxAd) {}

    @Override
    public void onAdLoadFailed(final String adUnitId, final MaxError error) {
        // Interstitial ad failed to load
    }

    @Override
    public void onAdDisplayFailed(final MaxAd maxAd, final MaxError error) {
        // Interstitial ad failed to display.
        DialogHelper.showAdFailedDialog(host.outer.context);
    }
}
