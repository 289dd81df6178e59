/*
 * Load callback for an interstitial tied to a MediaAdsAdapter and one Media. A loaded ad is stored
 * in admobAd and shown at once over the adapter's context. It then gets an AdMobDismissCallbackB,
 * which plays the media on dismissal. A failed load clears admobAd and shows the ad-failed dialog.
 */
package ads2;

import androidx.annotation.NonNull;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobInterstitialLoader extends InterstitialAdLoadCallback {
    public final MediaAdsAdapter owner;
    public final Media media;

    public AdMobInterstitialLoader(MediaAdsAdapter owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        owner.admobAd = null;
        DialogHelper.showAdFailedDialog(owner.context);
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd iad) {
        owner.admobAd = iad;
        // owner.context must be the player activity, or this cast throws a ClassCastException.
        iad.show((EasyPlexMainPlayer) owner.context);
        iad.setFullScreenContentCallback(new AdMobDismissCallbackB(AdMobInterstitialLoader.this));
    }

}
