/*
 * An animation listener that acts only at the end, hiding the controller view's controls layout;
 * start and repeat do nothing.
 */
package controllerviews;

import android.view.View;
import android.view.animation.Animation;

import com.garvara.tv.ui.player.views.UIControllerView;

/**
 * The controls' fade-out has ended: they are hidden until a touch shows them again.
 */
public final class FadeOutListener implements Animation.AnimationListener {
    public final UIControllerView controllerView;

    public FadeOutListener(UIControllerView controllerView) {
        this.controllerView = controllerView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the hidden controls take no space in the layout.
        controllerView.binding.controlsLayout.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
