// Stand-in for the AppLovin MAX SDK: com.applovin.mediation.MaxRewardedAdListener.
package com.applovin.mediation;

public interface MaxRewardedAdListener extends MaxAdListener {
    default void onRewardedVideoStarted(MaxAd ad) {
    }

    default void onRewardedVideoCompleted(MaxAd ad) {
    }

    void onUserRewarded(MaxAd ad, MaxReward reward);
}
