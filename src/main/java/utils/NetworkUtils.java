/*
 * Answers one yes-or-no question about the active network: is it a connected cellular link? Every
 * public method delegates to isMobileNetwork, so a change there changes the answer of every name
 * at once.
 */
package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device streams over the mobile network. The callers ask it before they play, when
 * the user chose to stream over Wi-Fi only ("wifi_check"): true means not on Wi-Fi, so they warn
 * instead. Every name the callers use asks this one question.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static boolean isMobileNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no default network the manager returns null. The check below turns that into false
        // rather than a NullPointerException.
        NetworkInfo network = manager.getActiveNetworkInfo();
        // All three conditions must hold: a network exists, it is connected, and its type is
        // TYPE_MOBILE. A Wi-Fi link, an Ethernet link or a mobile link that is still connecting
        // all give false, so callers see "on mobile" only while cellular data is actually carrying
        // traffic.
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static boolean isOnMobileData(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isMobileConnection(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isMobileData(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isMobileDataConnected(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isCellular(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isCellularConnection(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isNotOnWifi(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isWifiConnected(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isConnectedToWifi(Context context) {
        return isMobileNetwork(context);
    }

    public static boolean isConnected(Context context) {
        return isMobileNetwork(context);
    }
}
