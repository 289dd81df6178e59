/*
 * Counts down to the next item, showing the whole seconds left on each tick and pressing the next
 * button itself when time runs out.
 */
package app.moviedetails.listeners;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.widget.TextView;

import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;

public class AutoPlayCountDownTimer extends CountDownTimer {
    public final MovieDetailsActivity activity;

    public AutoPlayCountDownTimer(MovieDetailsActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        final TextView textView = activity.binding.nextCountdownText;
        // Integer division rounds down, so 4999 ms left shows as 4 s.
        textView.setText("Próximo em : " + millisUntilFinished / 1000 + " s");
    }

    @Override
    public void onFinish() {
        activity.binding.nextButton.performClick();
    }

}
