// Stand-in for the Appnext SDK: com.appnext.core.Ad, the base of its full-screen ads. Loads nothing: no ads.
package com.appnext.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public abstract class Ad {
    public static final String NO_ADS = "No Ads";

    private OnAdError onAdError;

    protected Ad(Context context, String placementId) {
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
    }

    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        this.onAdError = callback;
    }

    /**
     * Only the error callback fires here; the Appnext SDK fetches an ad and calls the loaded
     * callback.
     */
    public void loadAd() {
        OnAdError callback = onAdError;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.adError(NO_ADS));
        }
    }

    public void showAd() {
    }

    public void destroy() {
    }
}
