/*
 * Drives one Facebook interstitial for a locked title. The ad passed in is shown as soon as it
 * loads, and its dismissal calls the view holder's onRewarded to open the title. Any error shows
 * the failed-ad dialog in the adapter's context instead. Unlike the rewarded listeners, dismissal
 * alone opens the title, however long the ad was on screen.
 */
package feed;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;

/** Facebook's ad for a locked title: shown once loaded; closing it opens the title. */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public final RewardedMediaAdapter.MediaViewHolder holder;
    public final InterstitialAd ad;
    public final String type;
    public final Media media;

    public FacebookInterstitialListener(RewardedMediaAdapter.MediaViewHolder holder, InterstitialAd ad, String type, Media media) {
        this.holder = holder;
        this.ad = ad;
        this.type = type;
        this.media = media;
    }

    @Override
    public void onAdLoaded(Ad loaded) {
        // Showing happens here, so the caller only needs to load the ad with this listener
        // attached.
        ad.show();
    }

    @Override
    public void onInterstitialDismissed(Ad dismissed) {
        holder.onRewarded(type, media);
    }

    @Override
    public void onInterstitialDisplayed(Ad displayed) {
    }

    @Override
    public void onError(Ad failed, AdError adError) {
        DialogHelper.showAdFailedDialog(holder.outer.context);
    }

    @Override
    public void onAdClicked(Ad clicked) {
    }

    @Override
    public void onLoggingImpression(Ad logged) {
    }
}
