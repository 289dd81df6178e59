// Stand-in for the myTarget SDK: com.my.target.y5_2 (internal; only the members the app names).
package com.my.target;

import android.view.View;

public class y5_2 {
    public interface a_2 {
        void a();
    }

    public static void a(y5_2 target, View view) {
    }
}
