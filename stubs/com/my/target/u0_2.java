// Stand-in for the myTarget SDK: com.my.target.u0_2 (internal; only the members the app names).
package com.my.target;

public class u0_2 {
    public static void a(u0_2 target, u2_2 item, s2_2 section, String error) {
    }
}
