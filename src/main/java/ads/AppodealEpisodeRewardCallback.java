package ads;

import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Rewarded video callbacks for the episode screen. Only the finish callback acts.
 */
public class AppodealEpisodeRewardCallback implements RewardedVideoCallbacks {
    public final EpisodeDetailsActivity  activity;
    public final LatestEpisodes episodes;

    public AppodealEpisodeRewardCallback(EpisodeDetailsActivity activity, LatestEpisodes episodes) {

        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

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

    /**
     * Playback starts only when the video finishes, so closing early leaves the episode unplayed.
     * The reward amount and name are unused.
     */
    @Override
    public void onRewardedVideoFinished(double amount, String name) {

        activity.playEpisode(episodes);
    }

    @Override
    public void onRewardedVideoClosed(boolean finished) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
