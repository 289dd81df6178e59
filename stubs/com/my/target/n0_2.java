// Stand-in for the myTarget SDK: com.my.target.n0_2 (internal; only the members the app names).
package com.my.target;

import android.view.View;

public class n0_2 {
    public static void b(n0_2 target, boolean value) {
    }

    public static void e(n0_2 target, boolean value) {
    }

    public static void c(n0_2 target, j2_2 item, View view) {
    }

    public void d(boolean value) {
    }
}
