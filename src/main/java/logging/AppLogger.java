package logging;

/** The app's log under the names another part of the app uses (see Logger2). */
public final class AppLogger {

    public static final Logger2.Tree DEFAULT = Logger2.INSTANCE;
    public static final Logger2.Tree instance = Logger2.INSTANCE;

    private AppLogger() {
    }
}
