// Stand-in for the myTarget SDK: com.my.target.nativeads.NativeBannerAdLoader (public class; only the members the app names).
package com.my.target.nativeads;

import com.my.target.b_2;
import com.my.target.v2_2;

public class NativeBannerAdLoader {
    public static void a(NativeBannerAdLoader target, b_2 request, v2_2 section, String error) {
    }
}
