/*
 * Resumes the player after an AppLovin MAX interstitial is dismissed. Only onAdHidden acts: it
 * plays the stored media and then requests the next interstitial. Every other callback is empty,
 * so a failed load or display does not start playback through this listener.
 */
package app.player.ads;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;

public class AppLovinAdListener2  implements MaxAdListener {
    public final EasyPlexMainPlayer player;
    public final Media media ;


    public AppLovinAdListener2(EasyPlexMainPlayer player, Media media) {
        this.player = player;
        this.media = media;

    }

    @Override
    public void onAdLoaded(MaxAd ad) {

    }

    @Override
    public void onAdDisplayed(MaxAd ad) {

    }

    @Override
    public void onAdHidden(MaxAd ad) {

        int flag = EasyPlexMainPlayer.PLAYER_FLAG;
        player.playMovie(media);

        // Runs after playMovie, so the next interstitial loads in the background while the movie
        // plays.
        player.maxInterstitialAd.loadAd();



    }


    @Override
    public void onAdClicked(MaxAd ad) {

    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {

    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {

    }
}
