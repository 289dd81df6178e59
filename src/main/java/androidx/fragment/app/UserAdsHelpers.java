/*
 * Three unrelated static helpers: a signed-in user id lookup, a non-null check and Appodeal
 * start-up.
 */
package androidx.fragment.app;

import android.app.Activity;

import com.appodeal.ads.Appodeal;

import storage.ConfigPrefs;
import storage.UserPrefs;

/** Outlines of the app (they only share the fragment library's package name). */
public final class UserAdsHelpers {

    /** The signed-in user's id, 0 when nobody is signed in. */
    public static int signedInUserId(UserPrefs userPrefs) {
        return userPrefs.loadUser().getUserId();
    }

    /** A null check the compiler placed before the request is read. */
    public static void requireRequest(Object request) {
        // Throws NullPointerException at once when request is null, before anything reads it.
        java.util.Objects.requireNonNull(request);
    }

    /** Starts Appodeal for the ad types with the key from the settings. */
    public static void initAppodeal(ConfigPrefs settings, Activity activity, int adTypes) {
        // adTypes is a bit mask of Appodeal ad type constants; the key is read from the stored
        // config on every call.
        Appodeal.initialize(activity, settings.loadConfig().getAppodealKey(), adTypes);
    }
}
