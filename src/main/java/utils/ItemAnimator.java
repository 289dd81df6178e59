/*
 * Fades a freshly bound row in with a ViewPropertyAnimator. animateItem is a second name for
 * animate.
 */
package utils;

import android.view.View;

/**
 * How a list row appears when it is first bound: it fades in (kind 1: also rises from below),
 * each row a little after the one before it. A position of -1 appears at once, without the
 * stagger.
 */
public final class ItemAnimator {

    private static final long DURATION = 300;

    private ItemAnimator() {
    }

    public static void animate(View view, int position, int kind) {
        // Rows start 60 ms apart (300 / 5), and the wait stops growing at position 10. Row 3
        // starts after 180 ms, and row 25 after 600 ms.
        long delay = position < 0 ? 0 : Math.min(position, 10) * DURATION / 5;
        // The row is made invisible before the animation starts, so a recycled row that was fully
        // shown fades in again.
        view.setAlpha(0f);
        if (kind == 1) {
            view.setTranslationY(view.getResources().getDisplayMetrics().density * 40);
        }
        view.animate().alpha(1f).translationY(0f).setStartDelay(delay).setDuration(DURATION).start();
    }

    public static void animateItem(View view, int position, int kind) {
        animate(view, position, kind);
    }
}
