/*
 * Adds FLAG_KEEP_SCREEN_ON to the window. The flag holds only while this window is visible, so it
 * needs no clearing when the player closes.
 */
package startup;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Window set-up the player applies before its views exist: the screen stays on while it is shown.
 */
public final class ActivitySetup {

    public static void apply(Activity activity) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }
}
