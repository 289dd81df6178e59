/*
 * Receives the AdMob load result for a rewarded ad and writes it into the host Activity's
 * rewardedAd field, so that field holds the last loaded ad, or null after a failed load.
 */
package app.moviedetails.listeners;

import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

// Keeps the loaded AdMob rewarded ad on the host Activity
public class AdMobRewardedLoadCallback extends RewardedAdLoadCallback {

    // The host Activity
    public final MovieDetailsActivity activity;

    public AdMobRewardedLoadCallback(MovieDetailsActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        // A failed load also clears any ad loaded earlier.
        activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }
}
