// Stand-in for the myTarget SDK: com.my.target.instreamads.InstreamAudioAd (public class; only the members the app names).
package com.my.target.instreamads;

import com.my.target.s2_2;

public class InstreamAudioAd {
    public static void a(InstreamAudioAd target, s2_2 section, String error) {
    }
}
