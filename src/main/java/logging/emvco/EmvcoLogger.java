/*
 * Singleton logger built on BaseLogger that writes events and debug messages only while
 * loggingEnabled is set. Each call first reloads the level from a new LogSettings and sets the
 * logger name.
 */
package logging.emvco;

import logcore.BaseLogger;
import logcore.LogHandler;
import logsettings.LogSettings;

public class EmvcoLogger extends BaseLogger {

    public static volatile EmvcoLogger instance = null;

    /**
     * Throws once an instance exists, so direct construction succeeds only before getInstance has
     * run.
     */
    public EmvcoLogger(){
        if (instance != null){
            throw new RuntimeException(
                    "Use getInstance() method to get the single instance.");
        }
    }

    public void logEvent(String mode, String arg){
        if (loggingEnabled) {
            logLevel = new LogSettings().level;
            loggerName = "EMVCoLoggerV1";
            writeEvent(mode, arg, null);
        }
    }

    public void logDebug(String mode, String arg){
        if (loggingEnabled) {
            logLevel = new LogSettings().level;
            loggerName = "EMVCoLoggerV1";
            writeDebug(mode, arg, null);
        }
    }

    public static EmvcoLogger getInstance(){
        // Double-checked locking: the volatile field lets the unlocked read see a fully built
        // instance, and the second check inside the lock stops two threads from both creating one.
        if (instance == null){
            synchronized (EmvcoLogger.class) {
                if (instance == null) {
                    instance = new EmvcoLogger();
                }
            }
        }
        return instance;
    }

    @Override
    public LogHandler getHandler() {
        return super.getHandler();
    }

    @Override
    public void flush() {
        super.flush();
    }
}
