/*
 * Receives the result of one AdMob rewarded-ad load started while binding a search card, and
 * stores the loaded ad on that card's adapter.
 */
package ui.search;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public class RewardedAdLoadCallbackImpl extends RewardedAdLoadCallback {

    public final SearchAdapter.MediaViewHolder holder;

    public RewardedAdLoadCallbackImpl(SearchAdapter.MediaViewHolder cardHolder) {
        this.holder = cardHolder;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // On failure the field is cleared, so no earlier ad is kept.
        holder.adapter.admobRewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        Objects.requireNonNull(holder.adapter);
        holder.adapter.admobRewardedAd = rewardedAd;
    }


}
