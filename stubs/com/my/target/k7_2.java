// Stand-in for the myTarget SDK: com.my.target.k7_2 (internal; only the members the app names).
package com.my.target;

import android.view.View;

public class k7_2 {
    public static void a(k7_2 target, View view) {
    }
}
