/*
 * Receives the load result of a Google Mobile Ads interstitial for an episode. On load it stores
 * the ad in the holder's ads helper and shows it at once over the player activity; on failure it
 * clears the stored ad. It keeps the media, position and context so that the dismiss callback it
 * installs can start that episode afterwards.
 */
package ads2;

import app.media.EpisodeItem;

import android.content.Context;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback
{
    public final PlayerEpisodesAdapter.EpisodeViewHolder owner;
    public final Context context;
    public final EpisodeItem media;
    public final int position;

    public InterstitialLoadCallback(PlayerEpisodesAdapter.EpisodeViewHolder owner,Context context , EpisodeItem media, int position)
    {
        this.owner = owner;
        this.context = context;
        this.media = media;
        this.position = position;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd)
    {

        this.owner.adsHelper.interstitialAd = interstitialAd;

        // context must be the player activity, or the cast throws.
        interstitialAd.show((EasyPlexMainPlayer) this.context);
        interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(this));

    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError)
    {
        // Nothing plays when loading fails.
        this.owner.adsHelper.interstitialAd = null;
    }
}
