// Stand-in for the AppLovin MAX SDK: the error every stand-in load reports (no fill).
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class NoFillError implements MaxError {
    @Override
    public String toString() {
        return "MaxError{code=204, message=No Fill}";
    }

    /** Tells the listener, on the main looper, that the ad unit had no fill. */
    public static void report(MaxAdListener listener, String adUnitId) {
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, new NoFillError()));
        }
    }
}
