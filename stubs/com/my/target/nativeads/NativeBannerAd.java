// Stand-in for the myTarget SDK: com.my.target.nativeads.NativeBannerAd (public class; only the members the app names).
package com.my.target.nativeads;

import com.my.target.v2_2;

public class NativeBannerAd {
    public static void a(NativeBannerAd target, v2_2 section, String error) {
    }
}
