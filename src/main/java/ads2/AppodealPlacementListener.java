package ads2;

import app.media.EpisodeItem;

import android.content.Context;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.InterstitialCallbacks;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

/**
 * Appodeal interstitial for an episode slot owned by PlayerEpisodesAdapter.EpisodeViewHolder; it shows on load and
 * reports completion on close.
 */
public class AppodealPlacementListener implements InterstitialCallbacks {
    public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final EpisodeItem placement;
    public final int index;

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
        // Only closing reports completion; failed loads and shows do nothing here.
        owner.onAdCompleted(placement, index, context);

    }

    @Override
    public void onInterstitialExpired() {
    }
}
