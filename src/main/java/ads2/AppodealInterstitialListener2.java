package ads2;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Appodeal interstitial for media playback: shows as soon as it loads and plays the media when
 * closed.
 */
public class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final MediaAdsAdapter owner;
    public final Media media;

    public AppodealInterstitialListener2(MediaAdsAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // owner.context must be an EasyPlexMainPlayer activity, or this cast fails.
        Appodeal.show((EasyPlexMainPlayer) owner.context, Appodeal.INTERSTITIAL);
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
        // Only closing the ad starts playback; the other callbacks are empty.
        MediaAdsAdapter.playMedia(owner, media);

    }

    @Override
    public void onInterstitialExpired() {
    }
}
