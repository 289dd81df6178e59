/*
 * Runs the pre-roll ad dialog. On the first tick it loads an ad page into the dialog's WebView,
 * and when the countdown ends it closes the dialog and starts playback. The Activity's isFirstLoad
 * flag is shared state: it keeps the page to one load per countdown and is reset on finish.
 */
package app.moviedetails.listeners;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import util.Constants;

// CountDownTimer for pre-roll ads
public class PreRollAdTimer extends CountDownTimer {

    // The host Activity
    public final MovieDetailsActivity activity;

    // Pre-roll ad Dialog
    public final Dialog dialog;

    // Current Media
    public final Media media;

    public PreRollAdTimer(MovieDetailsActivity activity, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // False means the page has not loaded in this countdown; setting it true below makes later
        // ticks do nothing.
        if (!activity.isFirstLoad) {
            final WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());

            WebSettings settings = webView.getSettings();
            // Extra windows, including ones opened by script, are turned off, so the page stays in
            // this one WebView.
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A configured URL that is neither null nor empty is used; otherwise the webview path
            // under SERVER_BASE_URL is loaded.
            if (activity.configProvider.getSettings().getVideoBeforeAdsUrl() != null && !activity.configProvider.getSettings().getVideoBeforeAdsUrl().isEmpty()) {
                webView.loadUrl(activity.configProvider.getSettings().getVideoBeforeAdsUrl());
            } else {
                webView.loadUrl(Constants.SERVER_BASE_URL + "webview");
            }
            activity.isFirstLoad = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        activity.playMedia(media);
        activity.isFirstLoad = false;
        // Any countdown timer the Activity holds is cancelled and dropped after playback starts.
        if (activity.countDownTimer != null) {
            activity.countDownTimer.cancel();
            activity.countDownTimer = null;
        }
    }
}
