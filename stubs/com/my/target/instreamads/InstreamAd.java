// Stand-in for the myTarget SDK: com.my.target.instreamads.InstreamAd (public class; only the members the app names).
package com.my.target.instreamads;

import com.my.target.r2_2;

public class InstreamAd {
    public static void a(InstreamAd target, r2_2 section, String error) {
    }
}
