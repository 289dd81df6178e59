/*
 * Shows an interstitial ad once it loads and, after the user closes it, opens a media screen
 * chosen by a type string. The holder, ad, type and media are fixed at construction, and the ad
 * library's callbacks drive the rest: onAdLoaded calls show on the stored ad, and dismissal
 * dispatches to one of the holder's four open methods.
 */
package app.ui.dialogs;

import com.garvara.tv.data.local.entity.Media;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.Objects;

import android.support.v4.media.TextDialogHelpers;

public class AdDismissListener implements InterstitialAdListener {
    public final FeaturedCarouselAdapter.AdDismissIdHolder listener;
    public final InterstitialAd ad;
    public final Media media;
    public final String mediaType;

    public AdDismissListener(FeaturedCarouselAdapter.AdDismissIdHolder listener, InterstitialAd ad, String mediaType, Media media) {
        this.listener = listener;
        this.ad = ad;
        this.mediaType = mediaType;
        this.media = media;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
        this.ad.show();
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        String mediaType = this.mediaType;
        // A null type fails here with NullPointerException; otherwise matching is exact and
        // case-sensitive, and any other value reaches the IllegalStateException below, whose
        // message names it.
        Objects.requireNonNull(mediaType);
        mediaType.hashCode();
        switch (mediaType) {
            case "streaming":
                listener.openStreaming(this.media);
                return;
            case "anime":
                listener.openAnime(this.media);
                return;
            case "movie":
                listener.openMovie(this.media);
                return;
            case "serie":
                listener.openSerie(this.media);
                return;
            default:
                throw new IllegalStateException(TextDialogHelpers.textBuilder("Unexpected value: ").append(this.mediaType).toString());
        }
    }
}
