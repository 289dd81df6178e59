// Stand-in for the Vungle SDK: com.vungle.warren.AdConfig.
package com.vungle.warren;

public class AdConfig {
    private AdSize adSize = AdSize.VUNGLE_DEFAULT;

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    /**
     * Unlike Vungle's enum, whose sizes carry a width and height, these sizes carry none.
     */
    public enum AdSize {
        VUNGLE_DEFAULT, BANNER, BANNER_SHORT, BANNER_LEADERBOARD, VUNGLE_MREC
    }
}
