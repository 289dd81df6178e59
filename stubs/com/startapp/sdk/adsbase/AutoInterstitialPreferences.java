// Stand-in for the StartApp (Start.io) SDK: com.startapp.sdk.adsbase.AutoInterstitialPreferences.
package com.startapp.sdk.adsbase;

public class AutoInterstitialPreferences {
    private int activitiesBetweenAds;

    public AutoInterstitialPreferences setActivitiesBetweenAds(int activitiesBetweenAds) {
        this.activitiesBetweenAds = activitiesBetweenAds;
        return this;
    }
}
