/*
 * Appodeal rewarded-video callbacks that unlock content when a rewarded video finishes. On finish,
 * type "serie" sends the episodes and season index to onSerieRewarded. Any other type sends only
 * the episodes to onMovieRewarded. All other events have empty bodies.
 */
package app.ui.dialogs;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.model.episode.LatestEpisodes;

public class RewardedEpisodeCallback implements RewardedVideoCallbacks {
    public final EpisodeNavigator.AdNetworkHandler presenter;
    public final String type;
    public final LatestEpisodes episodes;
    public final int seasonIndex;

    public RewardedEpisodeCallback(EpisodeNavigator.AdNetworkHandler presenter, String type, LatestEpisodes episodes, int seasonIndex) {
        this.presenter = presenter;
        this.type = type;
        this.episodes = episodes;
        this.seasonIndex = seasonIndex;
    }

    @Override
    public void onRewardedVideoLoaded(boolean z) {
    }

    @Override
    public void onRewardedVideoFailedToLoad() {
    }

    @Override
    public void onRewardedVideoShown() {
    }

    @Override
    public void onRewardedVideoShowFailed() {
    }

    @Override
    public void onRewardedVideoFinished(double v, String s) {
        // equals is called on the stored type, so a null type throws here. The season index is
        // dropped in the movie branch.
        if (this.type.equals("serie")) {
            this.presenter.onSerieRewarded(this.episodes, this.seasonIndex);
        } else {
            this.presenter.onMovieRewarded(this.episodes);
        }
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {
    }

    @Override
    public void onRewardedVideoExpired() {
    }

    @Override
    public void onRewardedVideoClicked() {
    }
}
