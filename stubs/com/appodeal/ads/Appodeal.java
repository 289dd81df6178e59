// Stand-in for the Appodeal SDK: com.appodeal.ads.Appodeal. Initialisation completes; no ad is ever loaded or shown.
package com.appodeal.ads;

import android.app.Activity;

public final class Appodeal {
    public static final int INTERSTITIAL = 3;
    public static final int BANNER = 4;
    public static final int REWARDED_VIDEO = 128;

    private Appodeal() {
    }

    public static void initialize(Activity activity, String appKey, int adTypes) {
    }

    /**
     * Always false here; the Appodeal SDK returns true when it shows an ad.
     */
    public static boolean show(Activity activity, int adTypes) {
        return false;
    }

    public static void destroy(int adTypes) {
    }

    public static void setBannerViewId(int bannerViewId) {
    }

    public static void setBannerCallbacks(BannerCallbacks callbacks) {
    }

    public static void setInterstitialCallbacks(InterstitialCallbacks callbacks) {
    }

    public static void setRewardedVideoCallbacks(RewardedVideoCallbacks callbacks) {
    }
}
