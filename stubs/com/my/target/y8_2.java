// Stand-in for the myTarget SDK: com.my.target.y8_2 (internal; only the members the app names).
package com.my.target;

import android.content.Context;

public class y8_2 {
    public static void a(y8_2 target, b3_2 item, Context context) {
    }
}
