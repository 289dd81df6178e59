/*
 * Counts down to a mid-playback ad on the main player, showing the seconds left and then starting
 * the ad. Each tick and the finish run two checks in turn: one on the player-ads setting, then one
 * on the general ads setting, each combined with a_2.c(player.subscription). A check that allows
 * ads shows the countdown while ticking. At the finish it hides the countdown and skip button,
 * starts a Unity load with the placement id from settings, and calls the player's static
 * interstitial and settings helpers.
 */
package app.player.ads;

import android.os.CountDownTimer;
import android.view.View;

import com.garvara.tv.ui.player.activities.EasyPlexMainPlayer;
import com.unity3d.ads.UnityAds;

public class AdCountdownTimer extends CountDownTimer {
    public final EasyPlexMainPlayer player;

    public AdCountdownTimer(EasyPlexMainPlayer player, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.player = player;
    }

    @Override
    public void onFinish() {
        {
            // The test reduces to: player ads disabled equals 1, or a_2.c(subscription) returns 1.
            // When it holds, only the countdown layout is hidden.
            if (player.settings.get().getPlayerAdsDisabled() == 1 || player.settings.get().getPlayerAdsDisabled() != 1 && androidx.appcompat.widget.a_2.c(player.subscription) == 1) {
                player.binding.countdownLayout.setVisibility(View.GONE);
            } else {
                player.binding.countdownLayout.setVisibility(View.GONE);
                player.binding.skipButton.setVisibility(View.GONE);
                player.binding.countdownText.setText("COMEÇANDO");
                UnityAds.load(player.settings.get().getUnityPlacementId(), new UnityAdLoadListener(player));
                EasyPlexMainPlayer.showInterstitialAd(player);
                EasyPlexMainPlayer.applyPlayerSettings(player);
            }
            // Same decision as above, made on the general ads flag instead of the player-ads flag.
            if (player.settings.get().getAdsDisabled() == 1 || player.settings.get().getAdsDisabled() != 1 && androidx.appcompat.widget.a_2.c(player.subscription) == 1) {
                player.binding.countdownLayout.setVisibility(View.GONE);
            } else {
                player.binding.countdownLayout.setVisibility(View.GONE);
                player.binding.skipButton.setVisibility(View.GONE);
                player.binding.countdownText.setText("COMEÇANDO");
                UnityAds.load(player.settings.get().getUnityPlacementId(), new UnityAdLoadListener(player));
                EasyPlexMainPlayer.showInterstitialAd(player);
                EasyPlexMainPlayer.applyPlayerSettings(player);
            }
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The second check runs after this one, so it sets the layout's final visibility on each
        // tick. For example, with player ads allowed but general ads disabled, the layout ends up
        // hidden.
        if (player.settings.get().getPlayerAdsDisabled() == 1 || player.settings.get().getPlayerAdsDisabled() != 1 && androidx.appcompat.widget.a_2.c(player.subscription) == 1) {
            player.binding.countdownLayout.setVisibility(View.GONE);
            player.binding.countdownText.setText("COMEÇANDO");

        } else {
            player.binding.countdownLayout.setVisibility(View.VISIBLE);
            // Integer division truncates, so 9500 ms left shows 9.
            player.binding.countdownText.setText("COMECIAL EM: " + millisUntilFinished / 1000 + " SEGUNDOS");
        }
        if (player.settings.get().getAdsDisabled() == 1 || player.settings.get().getAdsDisabled() != 1 && androidx.appcompat.widget.a_2.c(player.subscription) == 1) {
            player.binding.countdownLayout.setVisibility(View.GONE);
            player.binding.countdownText.setText("COMEÇANDO");

        } else {
            player.binding.countdownLayout.setVisibility(View.VISIBLE);
            player.binding.countdownText.setText("COMECIAL EM: " + millisUntilFinished / 1000 + " SEGUNDOS");
        }
    }

}
