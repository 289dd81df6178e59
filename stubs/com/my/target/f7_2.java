// Stand-in for the myTarget SDK: com.my.target.f7_2 (internal; only the members the app names).
package com.my.target;

import android.view.View;

public class f7_2 {
    public static void a(f7_2 target, View view) {
    }
}
