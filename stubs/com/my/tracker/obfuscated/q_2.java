// Stand-in for the myTracker SDK: com.my.tracker.obfuscated.q_2 (internal; only the members the app names).
package com.my.tracker.obfuscated;

import com.android.installreferrer.api.ReferrerDetails;

public class q_2 {
    public static void c(q_2 target, ReferrerDetails details) {
    }

    public static void d(q_2 target) {
    }
}
