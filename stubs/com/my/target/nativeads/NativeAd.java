// Stand-in for the myTarget SDK: com.my.target.nativeads.NativeAd (public class; only the members the app names).
package com.my.target.nativeads;

import com.my.target.v2_2;

public class NativeAd {
    public static void a(NativeAd target, v2_2 section, String error) {
    }
}
