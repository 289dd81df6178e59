// Stand-in for the myTarget SDK: com.my.target.l5_2 (internal; only the members the app names).
package com.my.target;

import android.content.Context;

public class l5_2 {
    public static void a(l5_2 target, Context context) {
    }
}
