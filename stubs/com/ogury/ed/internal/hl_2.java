// Stand-in for the Ogury SDK: com.ogury.ed.internal.hl_2 (internal; only the members the app names).
package com.ogury.ed.internal;

public class hl_2 {
    public static void d(String value, hl_2 target) {
    }
}
