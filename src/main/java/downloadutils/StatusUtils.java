/*
 * Passes a download status to Formatters.isFinished, which is true for any 2xx or 4xx/5xx code.
 */
package downloadutils;

import format.Formatters;

/** Whether a download's status is final (see Formatters). */
public final class StatusUtils {

    private StatusUtils() {
    }

    public static boolean isStatusFinished(int status) {
        return Formatters.isFinished(status);
    }
}
