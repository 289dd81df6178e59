/*
 * Clears the WebView cookie store with no completion callback, then flushes so the change reaches
 * storage.
 */
package browser;

/**
 * The browser's cookies.
 */
public final class CookieManager {

    private CookieManager() {
    }

    /** Deletes every cookie the browser holds. */
    public static void clearCookies() {
        android.webkit.CookieManager manager = android.webkit.CookieManager.getInstance();
        manager.removeAllCookies(null);
        manager.flush();
    }
}
