/*
 * Audience Network interstitial listener that shows the ad as soon as it loads and starts the
 * stored media once the ad is dismissed. Error, click, impression and display events do nothing.
 */
package app.player.ads;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener implements InterstitialAdListener {

    public final Media media;
    public final EasyPlexMainPlayer player;
    public final InterstitialAd ad;

    public FacebookInterstitialListener(EasyPlexMainPlayer player, InterstitialAd ad, Media media) {
        this.player = player;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Shows the ad held in the field, not the Ad argument, so the listener must be built with
        // the same instance that is loading.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        player.playMovie(media);
    }
}
