/*
 * Continues playback after a Unity Ads show by playing the stored episode index from the stored
 * feed. Media type "1" takes the series path and any other value the anime path. A show failure
 * opens the ad-failed dialog instead.
 */
package app.player.ads;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.util.DialogHelper;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import app.player.PlayerController;
import app.feed.HomeFeed;

public class UnityAdListener implements IUnityAdsShowListener {
    public final EasyPlexMainPlayer player;
    public final HomeFeed server;
    public final int index;

    public UnityAdListener(EasyPlexMainPlayer player, HomeFeed server, int index) {
        this.player = player;
        this.server = server;
        this.index = index;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError showError, String message) {
        DialogHelper.showAdFailedDialog(player);

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {

    }

    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // The episode starts whatever the completion state is, so a skipped ad continues just like
        // a finished one.
        if (((PlayerController) player.getPlayerController()).getMediaType().equals("1")) {
            player.playSeriesEpisode(server, index);
        } else {
            player.playAnimeEpisode(server, index);
        }
    }
}
