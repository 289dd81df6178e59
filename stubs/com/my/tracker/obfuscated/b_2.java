// Stand-in for the myTracker SDK: com.my.tracker.obfuscated.b_2 (internal; only the members the app names).
package com.my.tracker.obfuscated;

import com.google.android.gms.appset.AppSetIdInfo;

public class b_2 {
    public static void a(b_2 target, l0_2 item, AppSetIdInfo info) {
    }
}
