/*
 * Puts the native ad's advertiser name in the text view and sets the visibility of the ad view's
 * advertiser slot.
 */
package androidx.appcompat.widget;

import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Outline of the app's native-ad binding: the advertiser's name. */
public final class NativeAdAdvertiserBinder {

    public static void bind(NativeAd nativeAd, TextView advertiserView, NativeAdView adView, int visibility) {
        // The view's setText receives whatever getAdvertiser returns.
        advertiserView.setText(nativeAd.getAdvertiser());
        adView.getAdvertiserView().setVisibility(visibility);
    }
}
