// Stand-in for the myTarget SDK: com.my.target.o0_2 (internal; only the members the app names).
package com.my.target;

public class o0_2 {
    public static void b(o0_2 target, boolean value) {
    }

    public void b(boolean value) {
    }
}
