/*
 * Static helpers for ad code: a duration converted to milliseconds and passed with a key to b_2.a,
 * a builder that joins a prefix, an int and a suffix, and wiring of a NativeAdView to four of its
 * child views.
 */
package ads;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.concurrent.TimeUnit;

public final class AdUtils {

    public static com.applovin.impl.sdk.c.b_2 createDurationParam(TimeUnit unit, long value, String key) {
        // For example, TimeUnit.SECONDS with value 5 passes 5000, boxed as a Long.
        return com.applovin.impl.sdk.c.b_2.a(key, Long.valueOf(unit.toMillis(value)));
    }

    public static StringBuilder concatParts(String prefix, int mid, String suffix) {
        return new StringBuilder().append(prefix).append(mid).append(suffix);
    }

    public static void bindNativeAdViews(NativeAdView view, int iconViewId, int priceViewId, int starRatingViewId, int storeViewId) {
        view.setIconView(view.findViewById(iconViewId));
        view.setPriceView(view.findViewById(priceViewId));
        view.setStarRatingView(view.findViewById(starRatingViewId));
        view.setStoreView(view.findViewById(storeViewId));
    }
}
