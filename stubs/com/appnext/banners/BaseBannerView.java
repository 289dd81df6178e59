// Stand-in for the Appnext SDK: com.appnext.banners.BaseBannerView, a banner view that never shows an ad.
package com.appnext.banners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BaseBannerView extends FrameLayout {
    public BaseBannerView(Context context) {
        super(context);
    }

    public BaseBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlacementId(String placementId) {
    }

    public void setBannerSize(BannerSize bannerSize) {
    }

    /**
     * Ignored here; the Appnext SDK fetches and shows a banner.
     */
    public void loadAd(BannerAdRequest request) {
    }
}
