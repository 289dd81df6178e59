/*
 * Fills the star rating view from a loaded native ad and sets the visibility of the ad view's
 * rating slot.
 */
package androidx.activity.result;

import android.widget.RatingBar;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Outline of the app's native-ad binding: the star rating. */
public final class NativeAdRatingBinder {

    public static void bind(NativeAd nativeAd, RatingBar ratingView, NativeAdView adView, int visibility) {
        // Unboxing throws NullPointerException when the ad carries no rating, so call this only
        // for rated ads.
        ratingView.setRating(nativeAd.getStarRating().floatValue());
        adView.getStarRatingView().setVisibility(visibility);
    }
}
