// Stand-in for the myTarget SDK: com.my.target.c3_2 (internal; only the members the app names).
package com.my.target;

public class c3_2 {
    public static int a(z2_2 first, z2_2 second) {
        return 0;
    }
}
