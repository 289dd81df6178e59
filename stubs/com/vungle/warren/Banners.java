// Stand-in for the Vungle SDK: com.vungle.warren.Banners. No banner can ever play.
package com.vungle.warren;

public final class Banners {
    private Banners() {
    }

    public static boolean canPlayAd(String placementId, AdConfig.AdSize adSize) {
        return false;
    }

    /** Like the SDK when no ad is ready for the placement: no banner. */
    public static VungleBanner getBanner(String placementId, BannerAdConfig config, PlayAdCallback callback) {
        return null;
    }
}
