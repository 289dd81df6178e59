/*
 * Drives one IronSource interstitial for a live TV row. When the ad is ready it is shown, and once
 * it is closed, playback of the held media starts through the row's adapter. The load, show, click
 * and open callbacks take no action, so playback here follows only a close.
 */
package ads2;

import com.garvara.tv.data.local.entity.Media;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceInterstitialListener implements InterstitialListener {

    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;

    public IronSourceInterstitialListener(LiveTvAdapter.LiveTvViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name is read from the adapter's settings at the moment the ad is shown.
        IronSource.showInterstitial(owner.adapter.settingsProvider.getSettings().getIronSourceInterstitialPlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClosed() {
        LiveTvAdapter.startPlayback(this.owner.adapter, media);
    }
}
