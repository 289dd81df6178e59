// Stand-in for the myTarget SDK: com.my.target.ads.BaseInterstitialAd (public class; only the members the app names).
package com.my.target.ads;

import com.my.target.t2_2;

public class BaseInterstitialAd {
    public void handleResult(t2_2 section, String error) {
    }
}
