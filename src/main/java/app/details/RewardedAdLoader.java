/*
 * Load callback for a Google Mobile Ads rewarded ad that stores the result on the shared
 * AdConstants owner. A successful load sets rewardedAd; a failed load clears it to null. Code that
 * reads rewardedAd therefore sees either the last loaded ad or nothing.
 */
package app.details;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public class RewardedAdLoader extends RewardedAdLoadCallback {
    public final AdConstants.HistoryRemover owner;

    public RewardedAdLoader(AdConstants.HistoryRemover adConstants) {
        this.owner = adConstants;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        AdConstants adsonStreaming = owner.owner;
        // After a failure, any ad stored by an earlier load is dropped as well.
        adsonStreaming.rewardedAd = null;
        Objects.requireNonNull(adsonStreaming);
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        RewardedAd loadedAd = rewardedAd;
        Objects.requireNonNull(owner.owner);
        owner.owner.rewardedAd = loadedAd;
    }
}
