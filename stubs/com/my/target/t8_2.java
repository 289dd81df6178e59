// Stand-in for the myTarget SDK: com.my.target.t8_2 (internal; only the members the app names).
package com.my.target;

import android.content.Context;

public class t8_2 {
    public static void a(t8_2 target, k2_2 item, Context context) {
    }
}
