/*
 * IronSource rewarded-video listener that starts playback of the stored media once the user is
 * rewarded. The reward handler dispatches on the type string to the owner's playStreaming,
 * playAnime, playMovie or playSerie. It uses the same four values as PlayAdEndListener. All other
 * events are empty.
 */
package app.ui.dialogs;

import android.support.v4.media.TextDialogHelpers;

import com.garvara.tv.data.local.entity.Media;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public class RewardedPlayListener implements RewardedVideoListener {

    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;
    public final String type;
    public final Media media;

    public RewardedPlayListener(FeaturedCarouselAdapter.AdDismissIdHolder owner, String type, Media media) {
        this.owner = owner;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAvailabilityChanged(boolean z) {
    }

    @Override
    public void onRewardedVideoAdStarted() {
    }

    @Override
    public void onRewardedVideoAdEnded() {
    }

    @Override
    public void onRewardedVideoAdRewarded(Placement placement) {
        String str = this.type;
        // An unknown type raises IllegalStateException with the value in its message, for example
        // "Unexpected value: tv". The placement argument is not read.
        switch (str) {
            case "streaming":
                this.owner.playStreaming(this.media);
                return;
            case "anime":
                this.owner.playAnime(this.media);
                break;
            case "movie":
                this.owner.playMovie(this.media);
                break;
            case "serie":
                this.owner.playSerie(this.media);
                break;
            default:
                throw new IllegalStateException(TextDialogHelpers.textBuilder("Unexpected value: ").append(this.type).toString());
        }
    }

    @Override
    public void onRewardedVideoAdShowFailed(IronSourceError ironSourceError) {
    }

    @Override
    public void onRewardedVideoAdClicked(Placement placement) {
    }
}
