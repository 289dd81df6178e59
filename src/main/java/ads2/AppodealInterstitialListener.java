package ads2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Shows an Appodeal interstitial once it loads and plays the media when the ad closes.
 */
public class AppodealInterstitialListener implements InterstitialCallbacks {
    public final MediaAdapter owner;
    public final Media media;

    public AppodealInterstitialListener(MediaAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean isPrecache) {
        // The owner's context is cast to EasyPlexMainPlayer, so the owning adapter must have been
        // created in that activity.
        Appodeal.show((EasyPlexMainPlayer)owner.context, Appodeal.INTERSTITIAL);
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
        owner.playEpisode(media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
