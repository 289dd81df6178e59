/*
 * Cancels the controller view's scheduled hide of the controls whenever its Cast button is
 * touched. It returns false, so the button still handles the touch.
 */
package cast;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.garvara.tv.ui.player.views.UIControllerView;

/**
 * A touch on the player controls' Cast button keeps the controls up: their pending hide is
 * cancelled; the button still gets the touch.
 */
public final class CastButtonTouchListener implements View.OnTouchListener {
    public final UIControllerView controllerView;

    public CastButtonTouchListener(UIControllerView controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouch(View view, MotionEvent event) {
        controllerView.handler.removeCallbacks(controllerView.hideControlsRunnable);
        // Returning true would consume the event, and the button would never get its click.
        return false;
    }
}
