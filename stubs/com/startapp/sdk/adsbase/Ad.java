// Stand-in for the StartApp (Start.io) SDK: com.startapp.sdk.adsbase.Ad.
package com.startapp.sdk.adsbase;

public abstract class Ad {
    /**
     * Always false here; the real SDK returns true once an ad has loaded.
     */
    public boolean isReady() {
        return false;
    }
}
