/*
 * Static checks on download statuses and text; isFinishedStatus and isFinished always give the
 * same answer.
 */
package format;

import android.text.TextUtils;

/** Checks on a download's status. */
public final class Formatters {

    private Formatters() {
    }

    /** Finished, well or not: a 2xx (done) or a 4xx/5xx (failed) status. */
    public static boolean isFinished(int status) {
        // For example, 206 and 404 count as finished, while 190 and 300 do not.
        return (status >= 200 && status < 300) || (status >= 400 && status < 600);
    }

    public static boolean isFinishedStatus(int status) {
        return isFinished(status);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
