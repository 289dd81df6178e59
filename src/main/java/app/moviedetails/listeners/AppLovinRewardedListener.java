/*
 * Reacts to AppLovin MAX rewarded ad events for one Media item; only the video-completed callback
 * acts, and the rest, onUserRewarded included, are empty.
 */
package app.moviedetails.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

// Reloads the AppLovin rewarded ad and plays the media once the video completes
public class AppLovinRewardedListener implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    public final Media media;

    public AppLovinRewardedListener(MovieDetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
    }

    @Override
    public void onAdClicked(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd ad) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        // A new load starts before playback, so the next rewarded ad is already being fetched.
        // Playback is tied to video completion, not to the reward callback, so it does not wait
        // for onUserRewarded.
        activity.maxRewardedAd.loadAd();
        activity.playMedia(media);
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
    }
}
