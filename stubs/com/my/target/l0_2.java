// Stand-in for the myTarget SDK: com.my.target.l0_2 (internal; only the members the app names).
package com.my.target;

import android.widget.ProgressBar;

public class l0_2 {
    public static void a(l0_2 target, ProgressBar progressBar) {
    }

    public static void b(l0_2 target, t5_2 item) {
    }
}
