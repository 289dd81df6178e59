/*
 * AppLovin MAX listener for one episode row: it keeps the row's holder, episode, position and
 * context, so that onAdHidden can call the holder's playEpisode with exactly those values.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

import app.media.EpisodeItem;

/**
 * AppLovin ad shown before an episode of the player's list: the episode plays once the ad is
 * closed. A failed ad plays nothing; a failed display shows the ad-failed dialog.
 */
public class ApplovinRewardListener implements MaxAdListener {

    public final PlayerEpisodesAdapter.EpisodeViewHolder holder;
    public final EpisodeItem item;
    public final int position;
    public final Context context;

    public ApplovinRewardListener(PlayerEpisodesAdapter.EpisodeViewHolder holder, EpisodeItem item, int position, Context context) {
        this.holder = holder;
        this.item = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // Hiding the ad is the only path to playback, whether the ad ran to its end or not.
        holder.playEpisode(item, position, context);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    /**
     * A load failure leaves the row idle and shows no dialog, unlike a display failure.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        // The episode is not played here; only the ad-failed dialog is shown, using the stored
        // context.
        DialogHelper.showAdFailedDialog(context);
    }
}
