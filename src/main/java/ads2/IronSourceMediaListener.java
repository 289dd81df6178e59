/*
 * IronSource interstitial listener for one Media of a MediaAdapter. A ready ad is shown at once
 * under the placement name from the adapter's settings. Closing it plays the media through
 * playEpisode, and a failed load shows the ad-failed dialog over the adapter's context.
 */
package ads2;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceMediaListener implements InterstitialListener {
    public final MediaAdapter owner;
    public final Media media;

    public IronSourceMediaListener(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name comes from the config loaded each time an ad becomes ready.
        IronSource.showInterstitial(owner.settingsProvider.loadConfig().getPlacementName());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        DialogHelper.showAdFailedDialog(owner.context);
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        // Only the close event starts playback; a failed load shows the ad-failed dialog.
        owner.playEpisode(media);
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
