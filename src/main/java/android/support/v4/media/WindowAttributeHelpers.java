/*
 * Unrelated static helpers; each one forwards to a single platform or library call and adds no
 * checks of its own.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.WindowManager;

import androidx.paging.PageKeyedDataSource;

import java.util.List;

/** Outlines of the app: text joining, dialog attributes, a saved switch and the next page. */
public final class WindowAttributeHelpers {

    public static String join(String prefix, String value, String suffix) {
        // Plain concatenation, so a null part becomes "null" in the result.
        return prefix + value + suffix;
    }

    /** params takes the dialog window's current attributes, for the caller to adjust. */
    public static void copyAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        params.copyFrom(dialog.getWindow().getAttributes());
    }

    /** Saves the switch under the preference key named by keyRes. */
    public static void saveSwitch(Context context, int keyRes, SharedPreferences.Editor editor, boolean value) {
        // The key is resolved through the context, so it follows the string resource; apply writes
        // it asynchronously.
        editor.putBoolean(context.getString(keyRes), value).apply();
    }

    /** Hands the page on with the key after it: key + step. */
    public static <V> void nextPage(int key, int step, PageKeyedDataSource.LoadCallback<Integer, V> callback, List<V> data) {
        // Example: key 2 and step 1 hand back 3 as the next page's key, together with the data.
        callback.onResult(data, Integer.valueOf(key + step));
    }

    /** The archive entry at the app's data files folder + name: appends that path to sb and looks it up in zip. */
    public static net.lingala.zip4j.model.FileHeader archiveEntry(Context context, StringBuilder sb, String name, net.lingala.zip4j.ZipFile zip)
            throws net.lingala.zip4j.exception.ZipException {
        // getExternalFilesDir takes the data directory's absolute path as its type argument, which
        // gives a subfolder of the app's external files; sb is appended to, not cleared, so it
        // must arrive empty.
        sb.append(context.getExternalFilesDir(android.os.Environment.getDataDirectory().getAbsolutePath()));
        // No separator is added, so name needs its own leading slash.
        sb.append(name);
        return zip.getFileHeader(sb.toString());
    }
}
