// Stand-in for the StartApp (Start.io) SDK: com.startapp.sdk.ads.banner.Banner, a banner view that never shows an ad.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows nothing; the real Banner loads and displays ads.
 */
public class Banner extends FrameLayout {
    public Banner(Context context) {
        super(context);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
