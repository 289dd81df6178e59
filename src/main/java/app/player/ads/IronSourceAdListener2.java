/*
 * IronSource interstitial listener that shows the ad as soon as it is ready and resumes the player
 * when the ad closes. When the ad is ready it calls showInterstitial with the placement name from
 * the player's settings; when the ad closes it calls playMovie with the stored media. The other
 * callbacks are empty, so a failed load or show does not start playback through this listener.
 */
package app.player.ads;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;

public class IronSourceAdListener2 implements InterstitialListener {

    public final EasyPlexMainPlayer player;
    public final Media media;

    public IronSourceAdListener2(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialAdReady() {


        // The placement name is read from settings each time an ad becomes ready.
        IronSource.showInterstitial(player.settingsManager.getSettings().getIronSourcePlacement());


    }

    @Override
    public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdOpened() {

    }

    @Override
    public void onInterstitialAdClosed() {

     int flag = EasyPlexMainPlayer.PLAYER_FLAG;
     player.playMovie(media);

    }

    @Override
    public void onInterstitialAdShowSucceeded() {

    }

    @Override
    public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {

    }

    @Override
    public void onInterstitialAdClicked() {

    }
}
