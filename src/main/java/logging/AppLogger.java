/*
 * Both fields point at Logger.INSTANCE, and the private constructor leaves no instances.
 */
package logging;

/** The app's log under the names another part of the app uses (see Logger). */
public final class AppLogger {

    public static final Logger.Tree DEFAULT = Logger.INSTANCE;
    public static final Logger.Tree instance = Logger.INSTANCE;

    private AppLogger() {
    }
}
