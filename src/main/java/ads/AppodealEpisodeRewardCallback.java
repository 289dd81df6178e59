/*
 * Appodeal rewarded-video callbacks bound to one episode detail screen and to the LatestEpisodes
 * value it plays once the ad is watched. Playback goes back through the activity's playEpisode.
 * The callback holds both references for as long as the SDK keeps it.
 */
package ads;

import com.garvara.tv.util.DialogHelper;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;

/**
 * Rewarded video callbacks for the episode screen. Only the finish callback plays; a failed show shows the ad-failed dialog.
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
        // The activity serves as the dialog's context. A failed show never reaches playEpisode, so
        // the user gets only the dialog.
        DialogHelper.showAdFailedDialog(activity);
    }

    @Override
    public void onRewardedVideoFinished(double amount, String name) {

        // The amount and name are ignored, so any reward value starts playback.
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
