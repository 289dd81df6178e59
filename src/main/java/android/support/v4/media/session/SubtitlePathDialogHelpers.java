/*
 * Two static helpers: one builds a file path under the app's external files folder, and the other
 * shows a dialog before applying its window attributes.
 */
package android.support.v4.media.session;

import android.app.Dialog;
import android.content.Context;
import android.os.Environment;
import android.view.WindowManager;

/** Outlines of the app: the subtitle archive's path and showing a dialog. */
public final class SubtitlePathDialogHelpers {

    /** Appends the app's external files folder and the file name to builder; returns the path. */
    public static String subtitleArchivePath(Context context, StringBuilder builder, String fileName) {
        // builder is appended to, not reset, and no separator is added between the folder and
        // fileName, so fileName must start with one; a null folder appends "null".
        builder.append(context.getExternalFilesDir(Environment.getDataDirectory().getAbsolutePath()));
        builder.append(fileName);
        return builder.toString();
    }

    /** Shows the dialog, then applies its window attributes. */
    public static void showWithAttributes(Dialog dialog, WindowManager.LayoutParams params) {
        // show runs first, and the attributes are set on the window afterwards.
        dialog.show();
        dialog.getWindow().setAttributes(params);
    }
}
