/*
 * Runs a static check and holds no state. finish() only asks the system to close the screen, so
 * the caller's code after this call still runs.
 */
package security;

import android.app.Activity;
import android.os.Debug;

/**
 * The integrity check a screen runs before it builds its window: a screen opened while a debugger
 * is attached to the process is closed.
 */
public final class SecurityChecker {

    private SecurityChecker() {
    }

    public static void checkIntegrity(Activity activity) {
        if (Debug.isDebuggerConnected()) {
            activity.finish();
        }
    }
}
