// Stand-in for the myTarget SDK: com.my.target.common.MyTargetManager (public class; only the members the app names).
package com.my.target.common;

import android.content.Context;

public class MyTargetManager {
    /** Initialisation completes at once; nothing is fetched. */
    public static void a(Context context) {
    }
}
