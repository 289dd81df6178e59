/*
 * Full-screen ad callback that clears the host fragment's loadedAd when the ad fails to show or is
 * dismissed, and calls onAdFinished only after dismissal.
 */
package app.ui.dialogs;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAdCallback extends FullScreenContentCallback {
    public final LatestEpisodesAdapter.EpisodeAdOwner host;

    public FullScreenAdCallback(LatestEpisodesAdapter.EpisodeAdOwner host) {
        this.host = host;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        host.fragment.loadedAd = null;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        host.fragment.loadedAd = null;
        host.onAdFinished();
    }

    /**
     * Showing the ad needs no action here.
     */
    @Override
    public void onAdShowedFullScreenContent() {

    }
}
