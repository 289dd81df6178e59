/*
 * Puts the native ad's icon drawable into iconView and sets the visibility of the icon view
 * registered on adView.
 */
package com.google.android.exoplayer2.audio;

import android.widget.ImageView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/** Outline of the app's native-ad binding (it only shares ExoPlayer's package name): the icon. */
public final class NativeAdIconBinder {

    public static void bind(NativeAd nativeAd, ImageView iconView, NativeAdView adView, int visibility) {
        // getIcon() is dereferenced directly, so the ad must carry an icon.
        iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
        adView.getIconView().setVisibility(visibility);
    }
}
