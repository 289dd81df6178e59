/*
 * Wraps android.util.Log: each Tree carries one tag and maps its level methods onto Log.d, i, w or
 * e after formatting; the static fields all alias one Tree, tag() builds a fresh one per call, and
 * i() logs a raw message under any tag.
 */
package logging;

import android.util.Log;

/**
 * The app's log. Messages are format strings ("%s") with their arguments; every name the callers
 * use (INSTANCE, instance, logger, tree, DEFAULT, ROOT) is the same log under the app's tag.
 */
public final class Logger {

    public static final Tree INSTANCE = new Tree("Garvara");
    public static final Tree instance = INSTANCE;
    public static final Tree logger = INSTANCE;
    public static final Tree tree = INSTANCE;
    public static final Tree DEFAULT = INSTANCE;
    public static final Tree ROOT = INSTANCE;

    private Logger() {
    }

    /** The same log under another tag. */
    public static Tree tag(String tag) {
        return new Tree(tag);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static final class Tree {

        private final String tag;

        Tree(String tag) {
            this.tag = tag;
        }

        private static String format(String message, Object... args) {
            // Without arguments the message is logged as is, so a literal % in it never reaches
            // String.format; with arguments, "%s of %s" and (3, 5) become "3 of 5".
            return args == null || args.length == 0 ? message : String.format(message, args);
        }

        public void log(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void debug(String message, Object... args) {
            Log.d(tag, format(message, args));
        }

        public void info(String message, Object... args) {
            Log.i(tag, format(message, args));
        }

        public void warn(String message, Object... args) {
            Log.w(tag, format(message, args));
        }

        public void error(String message, Object... args) {
            Log.e(tag, format(message, args));
        }

        public void logError(String message, Object... args) {
            error(message, args);
        }

        public void error(Throwable throwable, String message, Object... args) {
            // Passing the throwable lets Log.e append its stack trace to the message.
            Log.e(tag, format(message, args), throwable);
        }
    }
}
