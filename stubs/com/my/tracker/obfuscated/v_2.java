// Stand-in for the myTracker SDK: com.my.tracker.obfuscated.v_2 (internal; only the members the app names).
package com.my.tracker.obfuscated;

public class v_2 {
    public void a() {
    }
}
