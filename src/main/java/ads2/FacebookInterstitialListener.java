package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

/**
 * Shows a Facebook interstitial as soon as it loads and starts the media only after it is
 * dismissed; an error shows the app's ad-failed dialog.
 */
public class FacebookInterstitialListener implements InterstitialAdListener {
    public final MediaAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener(MediaAdapter owner, InterstitialAd interstitialAd, Media media) {
        this.owner = owner;
        this.ad = interstitialAd;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback starts here, once the user closes the ad, not when it is displayed.
        owner.playEpisode(media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        DialogHelper.showAdFailedDialog(owner.context);

    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
