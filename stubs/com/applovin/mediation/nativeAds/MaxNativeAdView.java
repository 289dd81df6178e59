// Stand-in for the AppLovin MAX SDK: com.applovin.mediation.nativeAds.MaxNativeAdView.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.FrameLayout;

public class MaxNativeAdView extends FrameLayout {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
