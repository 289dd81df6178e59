/*
 * Loads a Google Mobile Ads interstitial for an episode list in the player. A loaded ad is stored
 * on the owning adapter and shown over the player activity. It then gets a
 * FullScreenDismissCallback built from this object, so the held episode, context and request code
 * are still available after the ad closes. A failed load clears the adapter's stored ad.
 */
package ads2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.media.EpisodeItem;

public class InterstitialLoadCallback3 extends InterstitialAdLoadCallback {
  public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
  public final Context context;
  public final EpisodeItem listener;
  public final int requestCode;

  public InterstitialLoadCallback3(
      PlayerEpisodesAdapter.EpisodeViewHolder owner, Context context, EpisodeItem listener, int requestCode) {
    this.owner = owner;
    this.context = context;
    this.listener = listener;
    this.requestCode = requestCode;
  }

  @Override
  public void onAdFailedToLoad(@NonNull LoadAdError error) {
    // Clears any earlier ad, so the adapter never keeps a stale interstitial after a failed load.
    this.owner.adapter.interstitialAd = null;
  }

  @Override
  public void onAdLoaded(@NonNull InterstitialAd loadedAd) {
    this.owner.adapter.interstitialAd = loadedAd;
    // The context must be an EasyPlexMainPlayer, otherwise this cast throws ClassCastException.
    loadedAd.show((EasyPlexMainPlayer) this.context);
    loadedAd.setFullScreenContentCallback(new FullScreenDismissCallback(this));
  }
}
