// Stand-in for the 3-D Secure SDK's log sink (logcore.LogHandler): writes to android.util.Log.
package logcore;

import android.util.Log;

public class LogHandler {
    public void write(int level, String tag, String message, Throwable error) {
        Log.println(level, tag, error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }

    public void flush() {
    }
}
