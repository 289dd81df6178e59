// Stand-in for the AppLovin MAX SDK: com.applovin.mediation.ads.MaxAdView (banner). Loads nothing: no fill.
package com.applovin.mediation.ads;

import android.content.Context;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.NoFillError;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Context context) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    public void setRevenueListener(MaxAdRevenueListener listener) {
    }

    /**
     * Always reports no fill in this stub; the MAX SDK requests a banner.
     */
    public void loadAd() {
        NoFillError.report(listener, adUnitId);
    }

    public void destroy() {
    }
}
