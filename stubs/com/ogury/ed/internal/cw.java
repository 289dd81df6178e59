// Stand-in for the Ogury SDK: com.ogury.ed.internal.cw (internal; only the members the app names).
package com.ogury.ed.internal;

public class cw {
    public static void c(cw target, mb_2 item) {
    }
}
