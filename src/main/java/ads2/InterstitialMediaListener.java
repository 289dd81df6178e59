/*
 * Drives an ironSource interstitial shown before media plays. When the ad is ready it is shown at
 * the placement named in the app settings. When it closes, the captured media goes to
 * MediaAdsAdapter.playMedia. A load failure shows the ad-failed dialog and plays nothing, and the
 * remaining callbacks do nothing.
 */
package ads2;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class InterstitialMediaListener implements InterstitialListener {

    public final MediaAdsAdapter owner;
    public final Media media;

    public InterstitialMediaListener(MediaAdsAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {

        // The placement name is read from the settings each time an ad becomes ready.
        IronSource.showInterstitial(owner.settingsHolder.getSettings().getIronsourceInterstitialPlacement());

    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
        DialogHelper.showAdFailedDialog(owner.context);
    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {

        // Media plays only when the ad closes. A failed load shows the ad-failed dialog instead.
        MediaAdsAdapter.playMedia(this.owner,media);

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError error) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }

}
