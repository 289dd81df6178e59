// Stand-in for the Ogury SDK: com.ogury.ed.internal.ae_2 (internal; only the members the app names).
package com.ogury.ed.internal;

public class ae_2 {
    public static void d(ae_2 target) {
    }
}
