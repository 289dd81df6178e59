/*
 * An animation listener that acts only when the animation ends, hiding the controller view's root
 * layout; start and repeat are empty.
 */
package controls;

import android.view.View;
import android.view.animation.Animation;

import com.garvara.tv.ui.player.views.UIControllerView;

/**
 * End of the player controls' fade-out (DelayedRunnable kind 5): the controls are hidden, as the
 * view's own touch fade does.
 */
public final class HideAnimationListener implements Animation.AnimationListener {
    public final UIControllerView controllerView;

    public HideAnimationListener(UIControllerView controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // This hides rootConstraint, the whole root, rather than controlsLayout alone; GONE also
        // frees its layout space.
        controllerView.binding.rootConstraint.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
