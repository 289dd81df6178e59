/*
 * Counts down to the next episode on the episode details screen. On each tick it shows the seconds
 * left in the countdown label, and when time runs out it clicks the next-episode button.
 */
package ads;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;

public class NextEpisodeTimer extends CountDownTimer {
    public final EpisodeDetailsActivity activity;

    public NextEpisodeTimer(EpisodeDetailsActivity episodeDetailsActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = episodeDetailsActivity;
    }

    @Override
    public void onFinish() {
        this.activity.binding.nextEpisodeButton.performClick();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onTick(long millisUntilFinished) {
        // Integer division floors the value: 4,999 ms left shows 4 s.
        this.activity.binding.nextEpisodeCountdown.setText("Pr\u00f3ximo em : " + (millisUntilFinished / 1000) + " s");
    }
}
