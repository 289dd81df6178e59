// Stand-in for the myTracker SDK: com.my.tracker.obfuscated.q0_2 (internal; only the members the app names).
package com.my.tracker.obfuscated;

import java.util.List;

public class q0_2 {
    public void b(List<?> list) {
    }
}
