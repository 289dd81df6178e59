// Stand-in for the IronSource SDK's logger: com.ironsource.sdk.utils.Logger.
package com.ironsource.sdk.utils;

import android.util.Log;

public class Logger {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
