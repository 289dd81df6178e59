/*
 * Gives the mobile-network check from NetworkUtils a name that reads as a Wi-Fi condition.
 */
package network;

import android.content.Context;

import utils.NetworkUtils;

/** The Wi-Fi-only check under another name (see NetworkUtils). */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    public static boolean isNotOnWifi(Context context) {
        return NetworkUtils.isMobileNetwork(context);
    }
}
