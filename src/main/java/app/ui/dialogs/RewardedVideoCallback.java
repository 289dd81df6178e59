/*
 * Appodeal rewarded-video listener tied to one latest episode. Only a finished video starts that
 * episode through the owning holder. Every other ad event does nothing, including load or show
 * failures, expiry and closing.
 */
package app.ui.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.model.episode.LatestEpisodes;

public class RewardedVideoCallback implements RewardedVideoCallbacks {
    public final LatestEpisodesAdapter.CastMenuHolder owner;
    public final LatestEpisodes episode;

    public RewardedVideoCallback(LatestEpisodesAdapter.CastMenuHolder owner, LatestEpisodes episode) {
        this.owner = owner;
        this.episode = episode;
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // Playback starts only from this callback, so an ad that fails or never finishes leaves
        // the episode unplayed.
        this.owner.startEpisode(this.episode);
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
