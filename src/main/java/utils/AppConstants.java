/*
 * Holds fixed configuration alongside mutable static fields that screens write and read to pass
 * the current link's details between them. The fixed names are set once when the class loads; the
 * mutable ones keep whatever was written last.
 */
package utils;

/**
 * The app's constants and the few values its screens share while a stream is chosen.
 *
 * BASE_URL is the backend's address: the system property "garvara.base_url" (see the README),
 * "http://127.0.0.1:8080/api/" when it is not set. The other base-URL names the callers use are
 * the same address.
 */
public final class AppConstants {

    /**
     * Read once, at class initialization; setting the property later changes neither this nor the
     * names copied from it.
     */
    public static final String BASE_URL = System.getProperty("garvara.base_url", "http://127.0.0.1:8080/api/");

    public static final String SERVER_BASE_URL = BASE_URL;

    /**
     * Non-final copies that start equal to BASE_URL; reassigning one changes neither BASE_URL nor
     * the others.
     */
    public static String baseUrl = BASE_URL;

    public static String easyplexBaseUrl = BASE_URL;

    public static String resolverBaseUrl = BASE_URL;

    /** The user agent the stream resolvers send. */
    public static final String USER_AGENT = "Mozilla/5.0 (Linux; Android)";

    /** Preference key of the access code accepted on the login screen. */
    public static final String PREF_ACCESS_CODE = "code_access";

    /**
     * Alias of PREF_ACCESS_CODE, so both names address the same preference.
     */
    public static final String CODE_ACCESS = PREF_ACCESS_CODE;

    /**
     * Concealed preference keys and values that the app reads and writes through its concealer.
     * Their concealed texts are not in the sources, so they are empty here: nothing of them is
     * decoded or spelled out.
     */
    public static final String PROTECTED_PREF_KEY = "";

    public static final String PROTECTED_PREF_VALUE = "";

    public static final String CONCEALED_KEY = "";

    public static final String CONCEALED_VALUE = "";

    /** The app token sent with signed-in requests; its value is not in the sources. */
    public static String token = "";

    // The link the user picked last: its request headers and the images shown while it plays.
    public static String header;
    /**
     * Null until a screen assigns them; each assignment replaces the previous link's value for
     * every reader.
     */
    public static String userAgent;
    public static String referer;
    public static String playerHeader;
    public static String playerUserAgent;
    public static String streamHeader;
    public static String streamUserAgent;
    public static String videoHeader;
    public static String videoUserAgent;
    public static String imageUrl;
    public static String backdropUrl;
    public static String posterUrl;
    public static String currentPoster;
    public static String currentBackdrop;
    public static String showName;
    public static String showTitle;
    public static String showPoster;

    /**
     * Private so the class is never instantiated.
     */
    private AppConstants() {
    }
}
