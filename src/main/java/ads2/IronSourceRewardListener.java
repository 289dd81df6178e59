/*
 * IronSource InterstitialListener for one episode row: the ready event triggers the show call, and
 * the closed event plays the stored episode through the holder.
 */
package ads2;

import android.content.Context;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.media.EpisodeItem;

/**
 * IronSource ad shown before an episode of the player's list: shown once ready, and the episode
 * plays once it is closed. A failed ad plays nothing.
 */
public class IronSourceRewardListener implements InterstitialListener {

    public final PlayerEpisodesAdapter.EpisodeViewHolder holder;
    public final EpisodeItem item;
    public final int position;
    public final Context context;

    public IronSourceRewardListener(PlayerEpisodesAdapter.EpisodeViewHolder holder, EpisodeItem item, int position, Context context) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialAdReady() {
        // The ad unit id is read from the settings on every ready event, through the holder's
        // outer adapter; because the SDK's ready callback drives showing, the caller only needs to
        // start the load.
        IronSource.showInterstitial(holder.outer.settingsManager.getSettings().getIronSourceRewardedId());
    }

    @Override
    public void onInterstitialAdClosed() {
        // The same call with the same arguments as the AppLovin listener, so both networks end in
        // identical playback.
        holder.playEpisode(item, position, context);
    }

    /**
     * Load and show failures are left empty, so the row neither plays nor shows a warning.
     */
    @Override
    public void onInterstitialAdLoadFailed(IronSourceError error) {
    }

    @Override
    public void onInterstitialAdOpened() {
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
