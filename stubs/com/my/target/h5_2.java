// Stand-in for the myTarget SDK: com.my.target.h5_2 (internal; only the members the app names).
package com.my.target;

import android.content.Context;

public class h5_2 {
    public static void a(h5_2 target, Context context) {
    }
}
