// Stand-in for the Appnext SDK: com.appnext.ads.fullscreen.RewardedVideo. Loads nothing: no ads.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.Ad;
import com.appnext.core.callbacks.OnVideoEnded;

public class RewardedVideo extends Ad {
    public RewardedVideo(Context context, String placementId) {
        super(context, placementId);
    }

    /**
     * Ignored here; Appnext calls it when the video ends.
     */
    public void setOnVideoEndedCallback(OnVideoEnded callback) {
    }
}
