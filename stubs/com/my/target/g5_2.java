// Stand-in for the myTarget SDK: com.my.target.g5_2 (internal; only the members the app names).
package com.my.target;

public class g5_2 {
    public static void a(g5_2 target) {
    }
}
