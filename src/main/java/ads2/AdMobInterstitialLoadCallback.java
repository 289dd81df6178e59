/*
 * Load callback for an interstitial tied to a MediaAdapter and one Media. A loaded ad is stored in
 * mInterstitialAd and shown at once. It then gets an AdMobDismissCallback, which plays the media
 * when the ad is dismissed. A failed load clears the stored ad and shows the ad-failed dialog.
 */
package ads2;

import androidx.annotation.NonNull;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class AdMobInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MediaAdapter owner;
    public final Media media;

    public AdMobInterstitialLoadCallback(MediaAdapter adapter, Media media) {
        this.owner = adapter;
        this.media = media;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        owner.mInterstitialAd = null;
        DialogHelper.showAdFailedDialog(owner.context);
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd iad) {
        owner.mInterstitialAd = iad;
        // owner.context must be the player activity, or this cast throws a ClassCastException.
        iad.show((EasyPlexMainPlayer) owner.context);
        iad.setFullScreenContentCallback(new AdMobDismissCallback(AdMobInterstitialLoadCallback.this));
    }

}
