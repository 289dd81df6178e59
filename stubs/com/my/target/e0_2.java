// Stand-in for the myTarget SDK: com.my.target.e0_2 (internal; only the members the app names).
package com.my.target;

import android.util.Log;

public class e0_2 {
    public static void a(String message) {
        Log.d("myTarget", message);
    }

    public static void b(String message) {
        Log.e("myTarget", message);
    }
}
