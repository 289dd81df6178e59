/*
 * Sends a cancelled animation through onAnimationEnd, so cancel and end take one path; this class
 * adds no end handling of its own.
 */
package app.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Ends the unlock button's fade-in: the button is left fully shown.
 */
public final class FadeInListener extends AnimatorListenerAdapter {

    @Override
    public void onAnimationCancel(Animator animation) {
        onAnimationEnd(animation);
    }
}
