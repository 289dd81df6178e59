/*
 * Runs the countdown behind an ad dialog. On the first tick it loads an ad page into the dialog's
 * web view and sets the fragment's ownerVideos flag, so later ticks skip the reload. On finish it
 * dismisses the dialog and passes the media to the controller's onResolved. It then clears the
 * flag and cancels any timer held in the fragment's countTimer field.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;

import utils.AppConstants;

public class AdCountdownTimer extends CountDownTimer {
    public final Dialog dialog;
    public final Media media;
    public final MediaLoadCallback owner;

    public AdCountdownTimer(MediaLoadCallback owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        this.owner.controller.onResolved(this.media);
        FeaturedCarouselAdapter fragment = this.owner.controller.fragment;
        // Resetting the flag lets the next countdown load the ad page again on its first tick.
        fragment.ownerVideos = false;
        CountDownTimer countTimer = fragment.countTimer;
        if (countTimer != null) {
            countTimer.cancel();
            this.owner.controller.fragment.countTimer = null;
        }
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onTick(long millisUntilFinished) {
        // The ad web view is loaded only once per countdown
        if (!this.owner.controller.fragment.ownerVideos) {
            WebView mymovies = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            // With a plain WebViewClient set, links open inside this web view instead of being
            // handed to another app.
            mymovies.setWebViewClient(new WebViewClient());
            WebSettings webSettings = mymovies.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);
            // A null or empty configured ad URL falls back to AppConstants.BASE_URL followed by
            // "webview".
            if (!(this.owner.controller.fragment.configPrefs.loadConfig().getAdsWebviewUrl() == null || this.owner.controller.fragment.configPrefs.loadConfig().getAdsWebviewUrl().isEmpty())) {
                mymovies.loadUrl(this.owner.controller.fragment.configPrefs.loadConfig().getAdsWebviewUrl());
            } else {
                mymovies.loadUrl(AppConstants.BASE_URL + "webview");
            }
            // Set only after loadUrl, so every tick up to and including the first one that runs
            // this block sees the flag as false.
            this.owner.controller.fragment.ownerVideos = true;
        }
    }
}
