// Stand-in for the myTarget SDK: com.my.target.l4_2 (internal; only the members the app names).
package com.my.target;

import android.view.View;

public class l4_2 {
    public static void a(l4_2 target, View view) {
    }

    public static void b(l4_2 target, e2_2 item, View view) {
    }
}
