/*
 * Shows a page in a web view inside a dialog for a countdown period, then dismisses the dialog and
 * shows an interstitial for the given media. The first tick that finds adapter.adPending false
 * sets up the WebView, loads a page and sets the flag, so later ticks do nothing. onFinish clears
 * that flag and cancels and forgets the adapter's stored countDownTimer, so the next timer starts
 * from a clean state.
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

public class AdWebViewTimer extends CountDownTimer {
    public final MediaPlayClickCallback owner;
    public final Dialog dialog;
    public final Media media;

    @Override
    public void onFinish() {
        dialog.dismiss();
        int viewType = FeaturedCarouselAdapter.AdDismissIdHolder.VIEW_TYPE;
        owner.owner.showInterstitial(media);
        // The flag is reset after the interstitial call, so the next timer's first tick loads the
        // page again.
        owner.owner.adapter.adPending = false;
        // The null check covers a timer already cleared elsewhere. Setting the field to null stops
        // a later cancel on a finished timer.
        if (owner.owner.adapter.countDownTimer != null) {
            owner.owner.adapter.countDownTimer.cancel();
            owner.owner.adapter.countDownTimer = null;
        }
    }

    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onTick(long millisUntilFinished) {
        // This flag guards against repeated loading: without it, every tick would reconfigure the
        // WebView and reload the page.
        if (!owner.owner.adapter.adPending) {
            WebView webViewVideoBeforeAds = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webViewVideoBeforeAds.getSettings().setJavaScriptEnabled(true);
            webViewVideoBeforeAds.setWebViewClient(new WebViewClient());
            WebSettings settings = webViewVideoBeforeAds.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // The URL comes from the data source's current selected item at tick time, not from
            // the media field. A null or empty trailer URL falls back to BASE_URL + "webview".
            if (owner.owner.adapter.dataSource.getSelectedItem().getTrailerUrl() != null
                    && !owner.owner.adapter.dataSource.getSelectedItem().getTrailerUrl().isEmpty()) {
                webViewVideoBeforeAds.loadUrl(owner.owner.adapter.dataSource.getSelectedItem().getTrailerUrl());
            }else {
                webViewVideoBeforeAds.loadUrl(AppConstants.BASE_URL + "webview");
            }

            owner.owner.adapter.adPending = true;
        }
    }

    /**
     * The start and tick values are CountDownTimer's total and interval in milliseconds. For
     * example, 5000 and 1000 give ticks about once a second and onFinish after about five seconds.
     */
    public AdWebViewTimer(MediaPlayClickCallback owner, long start, long tick, Dialog dialog, Media media) {
        super(start, tick);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }
}
