/*
 * Three static aliases that all forward to ActivityNavigator.applyTransition; none adds behaviour,
 * so changing the transition there changes all three.
 */
package navigation;

import android.content.Context;

/** The screen transition under the names another part of the app uses (see ActivityNavigator). */
public final class PlaybackNavigator {

    /**
     * Static-only; there are never instances.
     */
    private PlaybackNavigator() {
    }

    public static void applyTransition(Context context) {
        ActivityNavigator.applyTransition(context);
    }

    public static void afterNavigation(Context context) {
        ActivityNavigator.applyTransition(context);
    }

    public static void onNavigate(Context context) {
        ActivityNavigator.applyTransition(context);
    }
}
