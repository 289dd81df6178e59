/*
 * Interstitial listener for a season row. It displays the ad once loaded and, when the ad is
 * dismissed, resumes playback of the captured episode. With continueNext set, playback goes to
 * stream options at the given position; otherwise the adapter picks a stream source directly.
 * Click, display and impression events are ignored.
 */
package ads;

import com.garvara.tv.util.DialogHelper;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.EpisodeItem;

public class InterstitialDismissListener implements InterstitialAdListener {

    public final SeasonsAdapter.SeasonViewHolder host;
    public final InterstitialAd ad;
    public final boolean continueNext;
    public final EpisodeItem item;
    public final int position;

    public InterstitialDismissListener(SeasonsAdapter.SeasonViewHolder host, InterstitialAd ad,
                                       boolean continueNext, EpisodeItem item, int position) {
        this.host = host;
        this.ad = ad;
        this.continueNext = continueNext;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // The ad is shown from onAdLoaded, so it appears only if this listener is attached before
        // loading starts.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    /**
     * A load failure runs neither continuation and shows the ad-failed dialog, so playback only
     * proceeds after a dismissal.
     */
    @Override
    public void onError(Ad ad, AdError error) {
        // The dialog uses the adapter's context, so it appears over the screen that hosts the
        // season list.
        DialogHelper.showAdFailedDialog(host.adapter.context);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Mirrors the branch in AppnextCloseListener and RewardEarnedListener, so these ad paths
        // end in the same two playback continuations.
        if (continueNext) {
            host.showStreamOptions(item, position);
        } else {
            SeasonsAdapter.pickStreamSource(host.adapter, item);
        }
    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
