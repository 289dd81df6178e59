/*
 * Appodeal interstitial listener for the main player that unlocks an episode after the ad. It
 * holds the feed item and episode position chosen before the ad and plays that episode when the ad
 * closes. A failed show opens the ad-failed dialog instead, and the remaining callbacks do
 * nothing.
 */
package app.player.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.util.DialogHelper;

import app.feed.HomeFeed;
import app.player.PlayerController;

public class AppodealInterstitialCallback implements InterstitialCallbacks {

    public final EasyPlexMainPlayer player;
    public final HomeFeed item;
    public final int position;

    public AppodealInterstitialCallback(EasyPlexMainPlayer player, HomeFeed item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }


    @Override
    public void onInterstitialLoaded(boolean isPrecache) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {
        DialogHelper.showAdFailedDialog(player);

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Source type "1" selects series playback; any other value selects anime playback with the
        // same item and position.
        if (((PlayerController) player.getPlayerController()).getSourceType().equals("1")) {
            player.playSeriesEpisode(item, position);
        } else {
            player.playAnimeEpisode(item, position);
        }
    }

    @Override
    public void onInterstitialExpired() {

    }
}
