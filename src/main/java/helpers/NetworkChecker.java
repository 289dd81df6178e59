/*
 * Three static names for one check: each method returns NetworkUtils.isMobileNetwork for the given
 * context, so all three always give the same answer.
 */
package helpers;

import android.content.Context;

import utils.NetworkUtils;

/** The Wi-Fi-only check under the names another part of the app uses (see NetworkUtils). */
public final class NetworkChecker {

    private NetworkChecker() {
    }

    public static boolean isMobileNetwork(Context context) {
        return NetworkUtils.isMobileNetwork(context);
    }

    public static boolean isNotOnWifi(Context context) {
        return NetworkUtils.isMobileNetwork(context);
    }

    public static boolean isOnMobileData(Context context) {
        return NetworkUtils.isMobileNetwork(context);
    }
}
