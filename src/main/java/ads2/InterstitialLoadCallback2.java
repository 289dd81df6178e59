/*
 * Loads an AdMob interstitial for a live TV item, stores it on the adapter and shows it at once; a
 * failed load clears the stored ad and starts nothing.
 */
package ads2;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    public final LiveTvAdapter host;
    public final Media media;
    public InterstitialLoadCallback2(LiveTvAdapter host, Media media) {
        this.host = host;
        this.media = media;
    }
    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        host.interstitialAd = interstitialAd;
        // The cast requires the adapter's context to be the main player activity; any other
        // context type throws ClassCastException here.
        host.interstitialAd.show((EasyPlexMainPlayer) host.context);

        interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        host.interstitialAd = null;
    }
}
