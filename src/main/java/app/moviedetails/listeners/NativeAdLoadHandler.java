/*
 * Listener for the movie details activity with two jobs. Dismissing the cast introductory overlay
 * clears the activity's castOverlay field. A loaded native ad is drawn into the activity's ad
 * frame. The ad path checks that the activity is still alive and swaps the stored ad. It then
 * inflates the unified ad layout, registers each asset view, and fills or hides each asset
 * depending on whether the ad supplies it. Last, it attaches the ad and replaces the frame's
 * contents.
 */
package app.moviedetails.listeners;

import ads.AdUtils;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.helpers.ViewHelpers;

import com.garvara.tv.R;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.cast.framework.IntroductoryOverlay;

import java.util.Objects;

public final class NativeAdLoadHandler implements IntroductoryOverlay.OnOverlayDismissedListener, NativeAd.OnNativeAdLoadedListener {
    public final MovieDetailsActivity activity;

    public NativeAdLoadHandler(MovieDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onOverlayDismissed() {
        // Clearing the field drops the activity's reference to the dismissed overlay.
        activity.castOverlay = null;
    }

    @Override
    public void onNativeAdLoaded(@NonNull final NativeAd nativeAd) {
        // Discard the ad if the activity is going away.
        if (activity.isDestroyed() || activity.isFinishing() || activity.isChangingConfigurations()) {
            nativeAd.destroy();
            return;
        }
        // Destroy the previously shown ad before replacing it.
        if (activity.nativeAd != null) {
            activity.nativeAd.destroy();
        }
        // The activity keeps this ad so the next load can destroy it in the step above.
        activity.nativeAd = nativeAd;
        FrameLayout frameLayout = activity.binding.adFrame;
        // Inflated with a null parent, so the frame supplies default layout params when the view
        // is added at the end.
        NativeAdView adView =
                (NativeAdView) activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        // Set the media view.
        ViewHelpers.bindNativeAdViews(adView, adView.findViewById(R.id.ad_media), R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action);
        AdUtils.bindNativeAdViews(adView, R.id.ad_app_icon, R.id.ad_price, R.id.ad_stars, R.id.ad_store);
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        // Set other ad assets.
        ((TextView) Objects.requireNonNull(adView.getHeadlineView())).setText(nativeAd.getHeadline());
        // Media content is required here: if the ad has none, requireNonNull throws and the ad is
        // never added to the frame.
        Objects.requireNonNull(adView.getMediaView()).setMediaContent(Objects.requireNonNull(nativeAd.getMediaContent()));

        // Missing assets are set INVISIBLE so they keep their space and the layout does not shift;
        // only the icon uses GONE and gives up its space.
        if (nativeAd.getBody() == null) {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getBodyView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        if (nativeAd.getCallToAction() == null) {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }

        if (nativeAd.getIcon() == null) {
            Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            com.google.android.exoplayer2.audio.NativeAdIconBinder.bind(nativeAd, (ImageView) Objects.requireNonNull(adView.getIconView()), adView, 0);
        }
        if (nativeAd.getPrice() == null) {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getStoreView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        if (nativeAd.getStarRating() == null) {
            Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            androidx.activity.result.NativeAdRatingBinder.bind(nativeAd, (RatingBar) Objects.requireNonNull(adView.getStarRatingView()), adView, 0);
        }
        if (nativeAd.getAdvertiser() == null) {
            Objects.requireNonNull(adView.getAdvertiserView()).setVisibility(View.INVISIBLE);
        } else {
            androidx.appcompat.widget.NativeAdAdvertiserBinder.bind(nativeAd, (TextView) Objects.requireNonNull(adView.getAdvertiserView()), adView, 0);
        }

        // Called only after every asset view is registered and filled, so the SDK links clicks and
        // impressions to those views.
        adView.setNativeAd(nativeAd);

        // Clearing the frame first keeps exactly one ad view in it across repeated loads.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
