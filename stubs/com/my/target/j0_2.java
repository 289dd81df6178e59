// Stand-in for the myTarget SDK: com.my.target.j0_2 (internal; only the members the app names).
package com.my.target;

public class j0_2 {
    public static void j(j0_2 target) {
    }
}
