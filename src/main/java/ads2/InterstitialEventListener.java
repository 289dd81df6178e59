/*
 * Gates a media item behind an ironSource interstitial: as soon as the ad is ready it is shown
 * under the placement name from settings, and when it closes the media is opened. Load and show
 * failures do nothing here, so in those cases this listener never opens the media.
 */
package ads2;

import com.garvara.tv.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class InterstitialEventListener implements InterstitialListener {
    public final MediaAdsAdapter.MediaViewHolder host;
    public final Media media;

    public InterstitialEventListener(MediaAdsAdapter.MediaViewHolder host, Media media) {
        this.host = host;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        IronSource.showInterstitial(host.adManager.settingsHolder.getSettings().getIronsourceInterstitialPlacementName());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        // Closing, not showing, is what opens the media.
        host.openMedia(media);
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
