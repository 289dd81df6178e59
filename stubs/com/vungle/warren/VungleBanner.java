// Stand-in for the Vungle SDK: com.vungle.warren.VungleBanner.
package com.vungle.warren;

import android.content.Context;
import android.widget.RelativeLayout;

public class VungleBanner extends RelativeLayout {
    VungleBanner(Context context) {
        super(context);
    }

    /**
     * Does nothing here; the SDK tears the banner down.
     */
    public void destroyAd() {
    }
}
