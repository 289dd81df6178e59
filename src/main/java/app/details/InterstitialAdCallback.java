/*
 * Listens to a Facebook ads SDK interstitial for the details flow. It shows the ad as soon as it
 * loads, then lets the owner's loadHistory continue with the stored History. The ad is shown
 * through the InterstitialAd passed to the constructor, so the listener must be attached to that
 * same ad.
 */
package app.details;

import com.garvara.tv.data.local.entity.History;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdCallback implements InterstitialAdListener {
    public final AdConstants.HistoryRemover owner;
    /**
     * history is kept unchanged until the ad finishes, then passed to loadHistory.
     */
    public final History history;
    public final InterstitialAd ad;

    public InterstitialAdCallback(AdConstants.HistoryRemover owner, InterstitialAd ad, History history) {
        this.owner = owner;
        this.ad = ad;
        this.history = history;
    }

    @Override
    public void onInterstitialDisplayed(final Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(final Ad ad) {
        // A dismissal or a load error leads to loadHistory.
        owner.loadHistory(this.history);
    }

    @Override
    public void onError(final Ad ad, final AdError adError) {
        // Because this path also calls loadHistory, the history still loads when no ad can be
        // shown.
        owner.loadHistory(this.history);
    }

    @Override
    public void onAdLoaded(final Ad ad) {
        // The stored ad is shown rather than the Ad argument, so the listener must be built with
        // the ad it is attached to.
        this.ad.show();
    }

    @Override
    public void onAdClicked(final Ad ad) {
    }

    @Override
    public void onLoggingImpression(final Ad ad) {
    }
}
