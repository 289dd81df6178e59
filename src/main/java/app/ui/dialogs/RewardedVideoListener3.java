/*
 * Appodeal rewarded-video callback that opens the held Media through the carousel holder once a
 * video finishes, using the holder method that matches the type string. Only
 * onRewardedVideoFinished acts. Closing, expiry and load or show failures do nothing, so the media
 * opens only after a video has been watched to the end.
 */
package app.ui.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.local.entity.Media;

import java.util.Objects;

public class RewardedVideoListener3 implements RewardedVideoCallbacks {
    public final String type;
    public final FeaturedCarouselAdapter.AdDismissIdHolder owner;
    public final Media media;

    public RewardedVideoListener3(FeaturedCarouselAdapter.AdDismissIdHolder detailsController, String string2, Media media) {
        this.owner = detailsController;
        this.type = string2;
        this.media = media;
    }

    @Override
    public void onRewardedVideoClicked() {
    }

    @Override
    public void onRewardedVideoClosed(boolean bl) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoFinished(double videoDuration, String currency) {

        // A null type throws NullPointerException before the switch. An unknown type throws
        // IllegalStateException that names it, so "tv" gives "Unexpected value: tv".
        switch (Objects.requireNonNull(this.type)) {
            case "serie":
                this.owner.openSerie(this.media);
                break;
            case "movie":
                this.owner.openMovie(this.media);
                break;
            case "streaming":
                this.owner.openStreaming(this.media);
                break;
            case "anime":
                this.owner.openAnime(this.media);
                break;
            default:
                throw new IllegalStateException(android.support.v4.media.TextDialogHelpers.textBuilder("Unexpected value: ").append(this.type)
                        .toString());
        }
    }

    @Override
    public void onRewardedVideoLoaded(boolean bl) {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }
}
