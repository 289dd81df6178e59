package ads2;

import com.garvara.tv.util.DialogHelper;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Appodeal interstitial for media playback: shows as soon as it loads and plays the media when
 * closed. A failed load or show, before that, shows the app's ad-failed dialog once.
 */
public class AppodealInterstitialListener2 implements InterstitialCallbacks {
    public final MediaAdsAdapter owner;
    public final Media media;
    private boolean done;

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
        if (done) return;
        done = true;
        DialogHelper.showAdFailedDialog(owner.context);
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
        if (done) return;
        done = true;
        DialogHelper.showAdFailedDialog(owner.context);
    }

    @Override
    public void onInterstitialClicked() {

    }

    @Override
    public void onInterstitialClosed() {
        done = true;
        // Only closing the ad starts playback; a failed load or show shows the ad-failed dialog.
        MediaAdsAdapter.playMedia(owner, media);

    }

    @Override
    public void onInterstitialExpired() {
    }
}
