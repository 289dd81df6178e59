package ads2;

import com.garvara.tv.util.DialogHelper;
import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Shows an Appodeal interstitial once it loads and plays the media when the ad closes. A failed
 * load or show, before that, shows the app's ad-failed dialog once.
 */
public class AppodealInterstitialListener implements InterstitialCallbacks {
    public final MediaAdapter owner;
    public final Media media;
    private boolean done;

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
        owner.playEpisode(media);
    }

    @Override
    public void onInterstitialExpired() {

    }
}
