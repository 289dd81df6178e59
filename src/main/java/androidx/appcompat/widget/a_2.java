/*
 * Reads the premium int from the user's preferences; the UserPrefs overload only unwraps its prefs
 * field.
 */
package androidx.appcompat.widget;

import android.content.SharedPreferences;

import storage.UserPrefs;

/**
 * Outline of the app's subscription check: the premium flag that the signed-in user's record
 * carries ("premuim", written by UserPrefs from the server's answer). 1 means a paying
 * subscriber; a missing record or any other value means not.
 */
public final class a_2 {

    public static int c(UserPrefs userPrefs) {
        return c(userPrefs.prefs);
    }

    public static int c(SharedPreferences prefs) {
        // Returns 0 when the key is absent, so an empty record reads as not premium.
        return prefs.getInt("premuim", 0);
    }
}
