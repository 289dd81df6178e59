/*
 * Forwards the after-launch hook to ActivityNavigator.applyTransition, so every caller gets the
 * same screen transition.
 */
package navigation;

import android.content.Context;

/** The screen transition under another name (see ActivityNavigator). */
public final class LaunchHelper {

    private LaunchHelper() {
    }

    public static void afterLaunch(Context context) {
        ActivityNavigator.applyTransition(context);
    }
}
