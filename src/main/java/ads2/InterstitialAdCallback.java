/*
 * Facebook interstitial listener that shows the ad as soon as it loads and starts the media's
 * playback through the view holder once the ad is dismissed. A load or display error opens the
 * ad-failed dialog in the adapter's context instead of playing.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialAdCallback implements InterstitialAdListener {
	public final InterstitialAd interstitial;
	public final Media media;
	public final MediaAdsAdapter.MediaViewHolder callback;

	public InterstitialAdCallback(MediaAdsAdapter.MediaViewHolder callback, InterstitialAd interstitial, Media media) {
        this.callback = callback;
    	this.interstitial = interstitial;
		this.media = media;
	}

	@Override
	public void onInterstitialDisplayed(com.facebook.ads.Ad ad) {

	}

	@Override
	public void onInterstitialDismissed(com.facebook.ads.Ad ad) {
		// Playback starts only here, never on load; an error shows the ad-failed dialog.
		this.callback.startPlayback(media);
	}

	@Override
	public void onError(com.facebook.ads.Ad ad, AdError adError) {
		DialogHelper.showAdFailedDialog(this.callback.outer.context);
	}

	@Override
	public void onAdLoaded(com.facebook.ads.Ad ad) {
		// The interstitial is shown here because this is the first point at which it is known to
		// be loaded.
		interstitial.show();
	}

	@Override
	public void onAdClicked(com.facebook.ads.Ad ad) {

	}

	@Override
	public void onLoggingImpression(com.facebook.ads.Ad ad) {

	}
}
