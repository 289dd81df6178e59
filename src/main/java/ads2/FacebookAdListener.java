/*
 * Bridges a Facebook interstitial to an episode row. All state is captured in the constructor and
 * the callbacks only act on it, so the InterstitialAd passed in must be the one this listener is
 * registered on; otherwise onAdLoaded would show a different ad.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import app.media.EpisodeItem;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows the interstitial as soon as it loads. The episode opens only after the ad is dismissed;
 * an error shows the app's ad-failed dialog.
 */
public class FacebookAdListener implements InterstitialAdListener {

    public final EpisodeItem adItem;

    public final PlayerEpisodesAdapter.EpisodeViewHolder listener;
    public final int position;
    public final Context context;
    public final InterstitialAd interstitialAd;

    public FacebookAdListener(PlayerEpisodesAdapter.EpisodeViewHolder listener, InterstitialAd interstitialAd, EpisodeItem item, int position, Context context) {
        this.listener = listener;
        this.interstitialAd = interstitialAd;
        this.adItem = item;
        this.position = position;
        this.context = context;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Only dismissal leads to playback: on the error path playSelected is never called, so the
        // episode does not open.
        listener.playSelected(adItem, position, context);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        DialogHelper.showAdFailedDialog(context);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        interstitialAd.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

}
