// Stand-in for the myTarget SDK: com.my.target.t0_2 (internal; only the members the app names).
package com.my.target;

public class t0_2 {
    public static void a(t0_2 target, u2_2 item, r2_2 section, String error) {
    }
}
