/*
 * Vungle play callback that unlocks an episode after an ad on the main player. The single-argument
 * onAdEnd plays the held target and position, series for source type "1" and anime otherwise.
 * onError opens the ad-failed dialog. The three-argument onAdEnd and the other callbacks do
 * nothing.
 */
package app.player.ads;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.util.DialogHelper;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

import app.feed.HomeFeed;
import app.player.PlayerController;

public class VunglePlayAdCallback implements PlayAdCallback {

    public final EasyPlexMainPlayer player;

    public final HomeFeed target;

    public final int position;


    public VunglePlayAdCallback(EasyPlexMainPlayer player, HomeFeed target, int position) {
        this.player = player;
        this.target = target;
        this.position = position;
    }


    @Override
    public void onAdEnd(String id) {
        // Source type "1" selects series playback; any other value selects anime playback with the
        // same target and position.
        if (((PlayerController) player.getPlayerController()).getSourceType().equals("1")) {
            player.playSeriesEpisode(target, position);
        } else {
            player.playAnimeEpisode(target, position);
        }
    }

    /**
     * This overload has an empty body, so in this class playback resumes only through the
     * single-argument onAdEnd.
     */
    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdViewed(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onError(String id, VungleException exception) {
        // An ad error opens the failure dialog and leaves the held episode unplayed.
        DialogHelper.showAdFailedDialog(player);

    }
}
