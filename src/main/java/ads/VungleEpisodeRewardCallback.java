/*
 * Vungle play callback for the episode detail screen, holding the activity and the LatestEpisodes
 * to play. The three-argument onAdEnd plays the episodes through the activity, and onError shows
 * the ad-failed dialog. The other callbacks are empty.
 */
package ads;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleEpisodeRewardCallback implements PlayAdCallback {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public VungleEpisodeRewardCallback(EpisodeDetailsActivity activity, LatestEpisodes episodes) {

        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onAdEnd(String placementReferenceId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {

        // Both flags are ignored, so the episode plays even when the view did not count as
        // successful, and the empty onAdRewarded plays no part.
        activity.playEpisode(episodes);
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdEnd(String placementReferenceId) {

    }

    @Override
    public void onAdClick(String placementReferenceId) {

    }

    @Override
    public void onAdRewarded(String placementReferenceId) {

    }

    @Override
    public void onAdStart(String placementReferenceId) {

    }

    @Override
    public void onAdViewed(String placementReferenceId) {

    }

    @Override
    public void onAdLeftApplication(String placementReferenceId) {

    }

    @Override
    public void onError(String placementReferenceId, VungleException exception) {
        DialogHelper.showAdFailedDialog(activity);
    }
}
