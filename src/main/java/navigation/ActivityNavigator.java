/*
 * Plays the platform's fade transition for the next screen change; every public method forwards to
 * applyTransition, so changing it changes them all.
 */
package navigation;

import android.app.Activity;
import android.content.Context;

/**
 * The transition the app plays after it starts or leaves a screen. Every caller names it after its
 * own moment (applyTransition, afterStart, navigateBack, ...); all of them fade the old screen out
 * and the new one in. A context that is not an activity has no transition to play.
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    /**
     * Android applies overridePendingTransition to the startActivity or finish call just made, so
     * this must run right after that call to take effect.
     */
    public static void applyTransition(Context context) {
        // Application and service contexts fail this check, making the call a silent no-op.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public static void animateTransition(Context context) {
        applyTransition(context);
    }

    public static void afterStart(Context context) {
        applyTransition(context);
    }

    public static void afterNavigation(Context context) {
        applyTransition(context);
    }

    public static void navigate(Context context) {
        applyTransition(context);
    }

    public static void openTransition(Context context) {
        applyTransition(context);
    }

    public static void overrideTransition(Context context) {
        applyTransition(context);
    }

    public static void slideIn(Context context) {
        applyTransition(context);
    }

    public static void navigateBack(Context context) {
        applyTransition(context);
    }

    public static void afterBackPressed(Context context) {
        applyTransition(context);
    }
}
