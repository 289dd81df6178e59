/*
 * Ties a Facebook interstitial to an episode that is waiting to play. When the ad loads it is
 * shown at once. When the user dismisses it, the owning holder plays the stored episode with the
 * stored request code and context. A load error shows the ad-failed dialog, so this listener never
 * starts the episode in that case.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.media.EpisodeItem;

public class FacebookInterstitialListener3 implements InterstitialAdListener {
  /**
   * The ad shown from onAdLoaded. It is kept separately from the Ad argument, which this class
   * never uses.
   */
  public final InterstitialAd ad;
  public final EpisodeItem listener;
  public final Context context;
  public final int requestCode;
  public final PlayerEpisodesAdapter.EpisodeViewHolder owner;

  public FacebookInterstitialListener3(PlayerEpisodesAdapter.EpisodeViewHolder owner, InterstitialAd ad, EpisodeItem listener, int requestCode, Context context) {
    this.owner = owner;
    this.ad = ad;
    this.listener = listener;
    this.requestCode = requestCode;
    this.context = context;
  }

  /**
   * On error the app's ad-failed dialog shows and the episode does not start.
   */
  @Override
  public void onError(Ad ad, AdError error) {
    DialogHelper.showAdFailedDialog(this.context);
  }

  @Override
  public void onAdLoaded(Ad loadedAd) {
    // Showing from the load callback means the ad appears as soon as it is ready, with no separate
    // show step.
    this.ad.show();
  }

  @Override
  public void onInterstitialDismissed(Ad ad) {
    // Playback starts only here, after the ad has closed. The episode, request code and context
    // are the values captured at construction.
    owner.playSelected(this.listener, this.requestCode, this.context);
  }

  @Override
  public void onAdClicked(Ad ad) {
  }

  @Override
  public void onInterstitialDisplayed(Ad ad) {
  }

  @Override
  public void onLoggingImpression(Ad ad) {
  }
}
