/*
 * Small helpers for playback time, implicit intents, string building and verbose logging.
 */
package helpers;

import android.content.Intent;

import com.garvara.tv.data.model.media.Resume;
import com.ironsource.mediationsdk.logger.IronLog;

public final class MiscUtils {

    public static int remainingTime(Resume tr, int duration) {
        // Subtracts the resume position from duration in the same unit: 5400 and 1200 give 4200,
        // and a position past the end gives a negative value. A null position throws on unboxing.
        return duration - tr.getResumePosition().intValue();
    }

    public static Intent createActionIntent(String action) {
        final Intent intent = new Intent();
        // Only the action is set, so the intent carries no component or data.
        intent.setAction(action);
        return intent;
    }

    public static String concatStrings(int capacity, String a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(capacity);
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static String appendHex(int value, StringBuilder builder) {
        // toHexString treats value as unsigned and writes lower case: 255 gives "ff" and -1 gives
        // "ffffffff".
        builder.append(Integer.toHexString(value));
        return builder.toString();
    }

    /**
     * Appends in argument order, so ("w=", 3, ", h=", 4, "px") gives "w=3, h=4px".
     */
    public static StringBuilder buildMessage(String p1, int p2, String p3, int p4, String p5) {
        StringBuilder sb = new StringBuilder();
        sb.append(p1);
        sb.append(p2);
        sb.append(p3);
        sb.append(p4);
        sb.append(p5);
        return sb;
    }

    public static void logVerbose(String prefix, String message, IronLog logger) {
        logger.verbose(prefix + message);
    }
}
