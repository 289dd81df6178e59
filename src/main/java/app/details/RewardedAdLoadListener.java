/*
 * Receives the result of a rewarded ad load and writes it to the shared adConstants.rewardedAd
 * field. That field holds the new ad on success and null on failure. RewardedAdCallback clears the
 * same field before starting each new load.
 */
package app.details;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.Objects;

public class RewardedAdLoadListener extends RewardedAdLoadCallback {
    public final AdConstants.HistoryRemover owner;

    public RewardedAdLoadListener(AdConstants.HistoryRemover owner) {
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        owner.adConstants.rewardedAd = null;
        Objects.requireNonNull(owner.adConstants);
    }

    @Override
    public void onAdLoaded(RewardedAd ad) {
        Objects.requireNonNull(owner.adConstants);
        // Storing the ad here is what makes it available to whatever later reads
        // adConstants.rewardedAd.
        owner.adConstants.rewardedAd = ad;
    }
}
