/*
 * Static helpers around the package manager and share intents; getAppVersion is an alias of
 * getVersionName.
 */
package utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import java.util.regex.Pattern;

/** The installed version of the app, and a text to share. */
public final class AppVersionProvider {

    /** A version number such as "2.1.0". */
    public static final Pattern PATTERN = Pattern.compile("\\d+(\\.\\d+)*");

    private AppVersionProvider() {
    }

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package yields an empty string rather than an exception.
            return "";
        }
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    /** An intent that shares the text (a link) with any app that takes plain text. */
    public static Intent makeShareIntent(String text) {
        // ACTION_SEND with text/plain lets the system match any app that accepts shared text; the
        // intent is returned without a chooser or flags.
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        return intent;
    }
}
