// Stand-in for the Vungle SDK: com.vungle.warren.Vungle. Loads nothing: no fill.
package com.vungle.warren;

import android.os.Handler;
import android.os.Looper;

import com.vungle.warren.error.VungleException;

public final class Vungle {
    private Vungle() {
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(placementId,
                new VungleException(VungleException.NO_SERVE)));
    }

    /**
     * Empty here; the Vungle SDK reports back through the callback.
     */
    public static void playAd(String placementId, AdConfig settings, PlayAdCallback callback) {
    }
}
