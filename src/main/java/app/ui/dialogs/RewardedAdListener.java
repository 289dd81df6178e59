/*
 * Waits for a rewarded video to finish and then opens the media through the holder, choosing the
 * method by type: streaming, movie, serie or anime. Any other type throws IllegalStateException,
 * so callers must pass one of those four strings. When the ad is displayed, it asks the outer
 * adapter's rewarded ad to load again. The other callbacks do nothing.
 */
package app.ui.dialogs;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.garvara.tv.data.local.entity.Media;

import android.support.v4.media.TextDialogHelpers;

public class RewardedAdListener implements MaxRewardedAdListener {
    public final FeaturedCarouselAdapter.AdDismissIdHolder holder;
    public final String type;
    public final Media media;

    @Override
    public void onAdHidden(MaxAd maxAd) {
    }

    @Override
    public void onUserRewarded(MaxAd maxAd, MaxReward maxReward) {
    }

    @Override
    public void onRewardedVideoStarted(MaxAd maxAd) {
    }

    @Override
    public void onRewardedVideoCompleted(MaxAd maxAd) {
        // A switch on a String throws NullPointerException when type is null, before the default
        // branch is reached.
        switch (this.type) {
            case "streaming":
                this.holder.openStreaming(this.media);
                break;
            case "movie":
                this.holder.openMovie(this.media);
                break;
            case "serie":
                this.holder.openSerie(this.media);
                break;
            case "anime":
                this.holder.openAnime(this.media);
                break;
            default:
                throw new IllegalStateException(TextDialogHelpers.textBuilder("Unexpected value: ").append(this.type).toString());
        }

    }

    @Override
    public void onAdLoaded(MaxAd maxAd) {
    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {
    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        // Reloading when the ad is displayed, rather than when it is hidden, starts fetching the
        // next ad while this one plays.
        this.holder.outer.rewardedAd.loadAd();
    }

    @Override
    public void onAdClicked(MaxAd maxAd) {
    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {
    }

    public RewardedAdListener(FeaturedCarouselAdapter.AdDismissIdHolder holder, String type, Media media) {
        this.holder = holder;
        this.type = type;
        this.media = media;
    }
}
