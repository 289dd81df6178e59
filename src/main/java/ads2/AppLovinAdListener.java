/*
 * Max listener for an episode slot of PlayerEpisodesAdapter.EpisodeViewHolder. When the ad is
 * hidden, it reports completion to the holder with the stored item, index and context, then starts
 * loading the next ad. A failed load or display shows the ad-failed dialog.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import app.media.EpisodeItem;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class AppLovinAdListener implements MaxAdListener {
    public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
    public final EpisodeItem placement;
    public final int index;
    public final Context context;
    /**
     * Set when the ad is hidden or the first failure is handled; once it is true, later failure
     * callbacks do nothing.
     */
    private boolean completed;

    public AppLovinAdListener(PlayerEpisodesAdapter.EpisodeViewHolder owner, EpisodeItem placement, int index, Context context) {
        this.owner = owner;
        this.placement = placement;
        this.index = index;
        this.context = context;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        completed = true;
        owner.onAdCompleted(placement, index, context);
        // Preloads the next ad on the holder's shared maxInterstitial, after completion has
        // already been reported.
        owner.adsHelper.maxInterstitial.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        fail();
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        fail();
    }

    /** A failed load or show, before the ad was hidden, shows the app's ad-failed dialog once. */
    private void fail() {
        if (completed) return;
        completed = true;
        DialogHelper.showAdFailedDialog(context);
    }
}
