/*
 * Keeps the activity's rewardedAd field in step with the latest load: a successful load stores the
 * ad, and a failed load sets the field to null so an earlier ad is not left behind.
 */
package app.listeners;

import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class RewardedAdLoadListener extends RewardedAdLoadCallback {

    public final AnimeDetailsActivity activity;

    public RewardedAdLoadListener(AnimeDetailsActivity activity) {
        super();
        this.activity = activity;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        activity.rewardedAd = null;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        activity.rewardedAd = rewardedAd;
    }
}
