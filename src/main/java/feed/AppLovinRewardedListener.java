/*
 * Bridges AppLovin MAX rewarded-ad events to one card's view holder. Only a completed video calls
 * onRewarded, passing the title and type captured at construction, and that opens the title's
 * details. Closing the ad reloads the adapter's shared MaxRewardedAd so the next tap can find one
 * ready. All other callbacks, failures included, do nothing.
 */
package feed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.garvara.tv.data.local.entity.Media;

/** AppLovin's rewarded ad for a locked title: a completed video opens it. */
public class AppLovinRewardedListener implements MaxRewardedAdListener {
    public final RewardedMediaAdapter.MediaViewHolder holder;
    public final String type;
    public final Media media;

    public AppLovinRewardedListener(RewardedMediaAdapter.MediaViewHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // Unlocking happens on completion rather than in onUserRewarded, which is left empty, so a
        // video watched to its end is what opens the title.
        holder.onRewarded(type, media);
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The next rewarded ad loads once this one is closed.
        holder.outer.maxRewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
