/*
 * Connects a MAX rewarded ad to the streaming details activity. It is built with the media the
 * user chose, and the reward callback is the one place that hands that media to the activity to
 * start playback.
 */
package streaming;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.streaming.StreamingetailsActivity;

/**
 * AppLovin rewarded ad of the streaming details screen: the stream starts once the user is rewarded.
 */
public final class ApplovinRewardListener implements MaxRewardedAdListener {
    public final StreamingetailsActivity activity;
    public final Media media;

    public ApplovinRewardListener(StreamingetailsActivity activity, Media media) {
        this.activity = activity;
        this.media = media;
    }

    @Override
    public void onUserRewarded(MaxAd ad, MaxReward reward) {
        // Starts the media fixed at construction; the reward's type and amount are not checked.
        activity.startPlayback(media);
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

    /**
     * A failed load or display starts nothing, so the stream stays unplayed.
     */
    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
    }
}
