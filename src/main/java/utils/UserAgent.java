/*
 * Holds a fixed table of user-agent strings and a lookup that prefers the platform's own agent
 * over that table.
 */
package utils;

import com.garvara.tv.ui.downloadmanager.core.model.data.entity.UserAgentItem;

/**
 * The user agents the app sends: the built-in choices of the download manager (the first is the
 * fallback when the system has none) and the one the app's API requests carry.
 */
public final class UserAgent {

    public static final UserAgentItem[] defaultUserAgents = {
            new UserAgentItem("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36"),
            new UserAgentItem("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36"),
            new UserAgentItem("Mozilla/5.0 (X11; Linux x86_64; rv:120.0) Gecko/20100101 Firefox/120.0")
    };

    private UserAgent() {
    }

    /** The system's HTTP agent, or the first built-in one. */
    public static String userAgent() {
        // The default argument is evaluated before getProperty runs, so defaultUserAgents[0] is
        // read on every call, and the array must never be empty. The table's value is returned
        // only when http.agent is unset.
        return System.getProperty("http.agent", defaultUserAgents[0].userAgent);
    }
}
