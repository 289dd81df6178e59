package logging;

import android.util.Log;

/** The app's log under the names another part of the app uses (see Logger2). */
public final class Logger {

    public static final Logger2.Tree INSTANCE = Logger2.INSTANCE;
    public static final Logger2.Tree instance = Logger2.INSTANCE;
    public static final Logger2.Tree tree = Logger2.INSTANCE;

    private Logger() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
