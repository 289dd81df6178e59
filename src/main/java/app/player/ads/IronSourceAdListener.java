/*
 * Drives an IronSource interstitial between episodes. When the ad is ready it is shown at the
 * configured placement, and when it closes the stored episode index from the stored feed plays.
 * Media type "1" takes the series path and any other value the anime path. A load or show failure
 * opens the ad-failed dialog instead of calling either play method.
 */
package app.player.ads;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.util.DialogHelper;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

import app.player.PlayerController;
import app.feed.HomeFeed;

public class IronSourceAdListener implements InterstitialListener {
    public final EasyPlexMainPlayer player;
    public final HomeFeed server;
    public final int index;

    public IronSourceAdListener(EasyPlexMainPlayer player, HomeFeed server, int index) {
        this.player = player;
        this.server = server;
        this.index = index;
    }

    @Override
    public void onInterstitialAdReady() {
        // The placement is read from config each time an ad becomes ready, so a config change
        // applies to the next ad shown.
        IronSource.showInterstitial(player.settingsManager.loadConfig().getIronSourcePlacement());
    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
        DialogHelper.showAdFailedDialog(player);

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {
        if (((PlayerController) player.getPlayerController()).getMediaType().equals("1")) {
            player.playSeriesEpisode(server, index);
        } else {
            player.playAnimeEpisode(server, index);
        }
    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
        DialogHelper.showAdFailedDialog(player);

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
