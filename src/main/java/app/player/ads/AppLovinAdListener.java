/*
 * Resumes episode playback once an AppLovin MAX interstitial is hidden, and shows the ad-failed
 * dialog if it cannot be displayed. The player, feed and episode index are fixed at construction,
 * so each listener carries one pending episode switch.
 */
package app.player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.util.DialogHelper;

import app.player.PlayerController;
import app.feed.HomeFeed;

public class AppLovinAdListener implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final HomeFeed server;
    public final int index;

    public AppLovinAdListener(EasyPlexMainPlayer player, HomeFeed server, int index) {
        this.player = player;
        this.server = server;
        this.index = index;
    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The next interstitial is loaded before switching episodes, so an ad can be ready for the
        // following switch.
        player.maxInterstitialAd.loadAd();

        // Media type is read from the controller when the ad closes, not stored. "1" takes the
        // series path and any other value takes the anime path.
        if (((PlayerController) player.getPlayerController()).getMediaType().equals("1")) {
            player.playSeriesEpisode(server, index);
        } else {
            player.playAnimeEpisode(server, index);
        }
    }

    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        DialogHelper.showAdFailedDialog(player);

    }
}
