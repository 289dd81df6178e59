/*
 * Drives a Facebook interstitial placed before a live channel. The ad is shown as soon as it
 * finishes loading, and dismissing it starts playback of the stored media through
 * LiveTvAdapter.startPlayback. An error opens the ad-failed dialog on the adapter's context
 * instead. The listener holds the same InterstitialAd it later calls show() on.
 */
package playerads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;

import ads2.LiveTvAdapter;

/** Facebook interstitial before a live channel: shown once loaded; when it is dismissed the channel plays. */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public final LiveTvAdapter adapter;
    public final InterstitialAd interstitialAd;
    public final Media media;

    public FacebookInterstitialListener(LiveTvAdapter adapter, InterstitialAd interstitialAd, Media media) {
        this.adapter = adapter;
        this.interstitialAd = interstitialAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        LiveTvAdapter.startPlayback(adapter, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // On an error only the dialog appears; playback is not started from this callback.
        DialogHelper.showAdFailedDialog(adapter.context);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Because show() is called from onAdLoaded, the ad is never shown before its load
        // completes.
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
