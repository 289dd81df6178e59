// Stand-in for the myTarget SDK: com.my.target.b5_2 (internal; only the members the app names).
package com.my.target;

public class b5_2 {
    public static void a(b5_2 target, String value) {
    }
}
