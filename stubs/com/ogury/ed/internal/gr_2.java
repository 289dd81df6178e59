// Stand-in for the Ogury SDK: com.ogury.ed.internal.gr_2 (internal; only the members the app names).
package com.ogury.ed.internal;

public class gr_2 {
    public static void b(ma_2 item) {
    }
}
