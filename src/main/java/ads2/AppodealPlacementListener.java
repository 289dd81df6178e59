package ads2;

import com.garvara.tv.util.DialogHelper;
import app.media.EpisodeItem;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Appodeal interstitial for an episode slot owned by PlayerEpisodesAdapter.EpisodeViewHolder; it shows on load and
 * reports completion on close. A failed load or show, before that, shows the app's ad-failed
 * dialog once.
 */
public class AppodealPlacementListener implements InterstitialCallbacks {
    public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final EpisodeItem placement;
    public final int index;
    private boolean done;

    public AppodealPlacementListener(PlayerEpisodesAdapter.EpisodeViewHolder owner, Context context, EpisodeItem placement, int index) {
        this.owner = owner;
        this.context = context;
        this.placement = placement;
        this.index = index;
    }

    @Override
    public void onInterstitialLoaded(boolean b) {
        // context must be an EasyPlexMainPlayer activity for this cast.
        Appodeal.show((EasyPlexMainPlayer) context, Appodeal.INTERSTITIAL);
    }

    @Override
    public void onInterstitialFailedToLoad() {
        if (done) return;
        done = true;
        DialogHelper.showAdFailedDialog(context);
    }

    @Override
    public void onInterstitialShown() {
    }

    @Override
    public void onInterstitialShowFailed() {
        if (done) return;
        done = true;
        DialogHelper.showAdFailedDialog(context);
    }

    @Override
    public void onInterstitialClicked() {
    }

    @Override
    public void onInterstitialClosed() {
        done = true;
        // Only closing reports completion; a failed load or show shows the ad-failed dialog.
        owner.onAdCompleted(placement, index, context);

    }

    @Override
    public void onInterstitialExpired() {
    }
}
