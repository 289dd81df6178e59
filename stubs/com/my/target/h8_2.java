// Stand-in for the myTarget SDK: com.my.target.h8_2 (internal; only the members the app names).
package com.my.target;

import android.content.Context;

public class h8_2 {
    public static void a(h8_2 target, z1_2 item, Context context, String value) {
    }
}
