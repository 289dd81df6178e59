// Stand-in for the myTracker SDK: com.my.tracker.obfuscated.l0_2 (internal; only the members the app names).
package com.my.tracker.obfuscated;

public class l0_2 {
}
