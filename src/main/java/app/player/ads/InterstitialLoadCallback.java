/*
 * Loads a Google Mobile Ads interstitial for the main player before an episode plays. A successful
 * load stores the ad on the player and shows it at once. A FullScreenDismissCallback built from
 * this object later uses its player, item and position to play the held episode.
 */
package app.player.ads;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.garvara.tv.util.DialogHelper;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.feed.HomeFeed;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EasyPlexMainPlayer player;
    public final HomeFeed item;
    public final int position;

    public InterstitialLoadCallback(EasyPlexMainPlayer player, HomeFeed item, int position) {
        this.player = player;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        player.interstitialAd = interstitialAd;
        interstitialAd.show(player);
        // The dismiss callback reads item and position from this object's fields, so they must
        // stay set until dismissal.
        interstitialAd.setFullScreenContentCallback(new FullScreenDismissCallback(this));
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failed load clears the field and shows the ad-failed dialog; the episode stays locked.
        player.interstitialAd = null;
        DialogHelper.showAdFailedDialog(player);
    }

}
