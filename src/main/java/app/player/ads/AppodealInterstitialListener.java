/*
 * Appodeal interstitial callbacks for the player activity. Only the close event acts: it starts
 * playback of the media captured at construction, while the load, failure, show, click and expiry
 * events are ignored.
 */
package app.player.ads;

import com.appodeal.ads.InterstitialCallbacks;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

public class AppodealInterstitialListener implements InterstitialCallbacks {
    public final EasyPlexMainPlayer player;
    public final Media media;

    public AppodealInterstitialListener(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {

    }

    @Override
    public void onInterstitialFailedToLoad() {

    }

    @Override
    public void onInterstitialShown() {

    }

    @Override
    public void onInterstitialShowFailed() {

    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        // Closing the ad is the single event here that starts the stored media in the player.
        player.playMovie(media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
