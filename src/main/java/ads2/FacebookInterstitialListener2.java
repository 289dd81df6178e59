/*
 * Facebook interstitial listener that also holds the ad it listens to. Once loaded, the held ad is
 * shown. Dismissal plays the media through MediaAdsAdapter.playMedia, and an error shows the
 * ad-failed dialog over the adapter's context.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FacebookInterstitialListener2 implements InterstitialAdListener {
    public final MediaAdsAdapter owner;
    public final InterstitialAd ad;
    public final Media media;

    public FacebookInterstitialListener2(MediaAdsAdapter owner, InterstitialAd ad, Media media) {
        this.owner = owner;
        this.ad = ad;
        this.media = media;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Playback resumes only after the ad is dismissed; an error shows the ad-failed dialog.
        MediaAdsAdapter.playMedia(owner, media);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        DialogHelper.showAdFailedDialog(owner.context);
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // this.ad names the held field, because the parameter called ad shadows it inside this
        // method.
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
