// Stand-in for the StartApp (Start.io) SDK: com.startapp.sdk.adsbase.StartAppAd. Loads nothing: no fill.
package com.startapp.sdk.adsbase;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;
import com.startapp.sdk.adsbase.adlisteners.AdEventListener;
import com.startapp.sdk.adsbase.adlisteners.VideoListener;

public class StartAppAd extends Ad {
    public enum AdMode {
        AUTOMATIC, FULLPAGE, OFFERWALL, REWARDED_VIDEO, VIDEO
    }

    public StartAppAd(Context context) {
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }

    public static boolean showAd(Context context) {
        return false;
    }

    public void setVideoListener(VideoListener listener) {
    }

    public void loadAd() {
    }

    /**
     * Always posts onFailedToReceiveAd to the main thread; the real SDK fetches an ad and can
     * report onReceiveAd.
     */
    public void loadAd(AdMode mode, AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToReceiveAd(this));
    }

    public boolean showAd() {
        return false;
    }

    public boolean showAd(AdDisplayListener listener) {
        return false;
    }
}
