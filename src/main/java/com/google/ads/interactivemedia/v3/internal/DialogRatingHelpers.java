/*
 * Four unrelated static helpers that share no state: preparing a dialog, reading the current Cast
 * session, mapping a vote average onto a rating bar, and testing a settings value for emptiness.
 */
package com.google.ads.interactivemedia.v3.internal;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.RatingBar;

import com.garvara.tv.data.local.entity.Media;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;

import storage.ConfigPrefs;

/**
 * Outlines of the app (they only share the IMA SDK's package name): dialog set-up, the Cast
 * session, the rating stars and a blank ad-unit check.
 */
public final class DialogRatingHelpers {

    /** A titleless dialog with the layout; returns its window for the caller to style. */
    public static Window setUpDialog(Dialog dialog, int feature, int layoutRes, boolean cancelable) {
        // The window feature must be requested before setContentView, which is why this call comes
        // first; the reverse order throws.
        dialog.requestWindowFeature(feature);
        dialog.setContentView(layoutRes);
        dialog.setCancelable(cancelable);
        return dialog.getWindow();
    }

    /** The Cast session in progress, or null. */
    public static CastSession currentCastSession(Context context) {
        // getSharedInstance sets up the Cast context on its first call and must run on the main
        // thread.
        return CastContext.getSharedInstance(context).getSessionManager().getCurrentCastSession();
    }

    /** Stars out of five for a vote out of ten: the vote divided by scale. */
    public static void setRatingStars(Media media, float scale, RatingBar ratingBar) {
        // With scale 2, a vote average of 7.6 gives 3.8 stars.
        ratingBar.setRating(media.getVoteAverage() / scale);
    }

    /** True when the AppLovin interstitial unit in the settings is empty; callers check null first. */
    public static boolean isApplovinInterstitialEmpty(ConfigPrefs settings) {
        return settings.loadConfig().getApplovinInterstitialUnitid().isEmpty();
    }
}
