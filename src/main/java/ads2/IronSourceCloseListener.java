/*
 * IronSource interstitial listener for an episode slot of PlayerEpisodesAdapter.EpisodeViewHolder.
 * When an ad becomes ready, it is shown under the placement name from the holder's loaded config.
 * Closing the ad reports completion to the holder with the stored item, index and context. The
 * other events take no action.
 */
package ads2;

import app.media.EpisodeItem;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceCloseListener implements InterstitialListener {
    public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
    public final EpisodeItem placement;
    public final int index;
    public final Context context;

    public IronSourceCloseListener(PlayerEpisodesAdapter.EpisodeViewHolder owner, EpisodeItem placement, int index, Context context) {
        this.owner = owner;
        this.placement = placement;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement name is read from the config each time an ad becomes ready; it is not
        // stored in this listener.
        IronSource.showInterstitial(owner.adsHelper.configProvider.loadConfig().getIronsourceInterstitialPlacementName());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onInterstitialAdOpened() {
    }

    @Override
    public void onInterstitialAdClosed() {
        owner.onAdCompleted(placement, index, context);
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
