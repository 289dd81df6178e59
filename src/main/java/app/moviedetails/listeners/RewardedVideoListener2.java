package app.moviedetails.listeners;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

/**
 * AppLovin rewarded ad of the movie details choice dialog: once the video completes the next ad
 * is loaded and the media plays, or the downloads dialog opens when the flag is off.
 */
public class RewardedVideoListener2 implements MaxRewardedAdListener {
    public final MovieDetailsActivity activity;
    public final boolean rewardGranted;
    public final Media media;

    public RewardedVideoListener2(MovieDetailsActivity activity, boolean rewardGranted, Media media) {
        this.activity = activity;
        this.rewardGranted = rewardGranted;
        this.media = media;
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd ad) {
        activity.maxRewardedAd.loadAd();
        if (rewardGranted) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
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
