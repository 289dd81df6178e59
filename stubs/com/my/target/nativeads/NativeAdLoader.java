// Stand-in for the myTarget SDK: com.my.target.nativeads.NativeAdLoader (public class; only the members the app names).
package com.my.target.nativeads;

import com.my.target.b_2;
import com.my.target.v2_2;

public class NativeAdLoader {
    public static void a(NativeAdLoader target, b_2 request, v2_2 section, String error) {
    }
}
