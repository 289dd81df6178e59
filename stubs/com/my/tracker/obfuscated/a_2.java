// Stand-in for the myTracker SDK: com.my.tracker.obfuscated.a_2 (internal; only the members the app names).
package com.my.tracker.obfuscated;

public class a_2 {
    public static void d(a_2 target) {
    }
}
