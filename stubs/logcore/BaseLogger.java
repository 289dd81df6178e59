// Stand-in for the 3-D Secure SDK's logger base (logcore.BaseLogger) that logging.emvco.EmvcoLogger
// extends: entries go to its LogHandler (android.util.Log) under loggerName, when logging is on.
package logcore;

import android.util.Log;

public class BaseLogger {
    public boolean loggingEnabled;
    public int logLevel = Log.INFO;
    public String loggerName = "";
    private final LogHandler handler = new LogHandler();

    public void writeEvent(String mode, String message, Throwable error) {
        handler.write(logLevel, loggerName, mode + ": " + message, error);
    }

    public void writeDebug(String mode, String message, Throwable error) {
        handler.write(Log.DEBUG, loggerName, mode + ": " + message, error);
    }

    public LogHandler getHandler() {
        return handler;
    }

    public void flush() {
        handler.flush();
    }
}
