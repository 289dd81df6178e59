// Stand-in for the state holder of the welvarix licence SDK (com.welvarix.sys.ces.b_2): the SDK is
// not served. d stays false: the licence server always refuses, so no licence is ever confirmed.
package com.welvarix.sys.ces;

import android.content.Context;

public final class b_2 {
    private static final b_2 INSTANCE = new b_2();

    // Set once a licence request is confirmed (never, here).
    public static volatile boolean d;

    // The context the SDK was started with; c_2 falls back to the application context when null.
    public Context b;

    public static b_2 a() {
        return INSTANCE;
    }

    // The app's package name, or "" before a context is held.
    public static String b() {
        return INSTANCE.b == null ? "" : INSTANCE.b.getPackageName();
    }

    // The signing-certificate hash (c_2.a()).
    public static String c() {
        return c_2.a();
    }

    // Where the licence requests go: the backend's licence/status endpoint, through the base-URL setting.
    public static String d() {
        return utils.AppConstants.BASE_URL + "licence/status/" + b();
    }
}
