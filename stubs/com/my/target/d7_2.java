// Stand-in for the myTarget SDK: com.my.target.d7_2 (internal; only the members the app names).
package com.my.target;

import android.view.View;

public class d7_2 {
    public static void c(d7_2 target, View view) {
    }

    public static void d(d7_2 target, View view) {
    }
}
