/*
 * Counts down while an ad dialog is open, loading an ad page into the dialog's web view on the
 * first tick and, when time runs out, closing the dialog and passing the media back to the
 * holder's onTimerFinished. A webViewLoaded flag on the shared outer object makes the page load
 * once per countdown. onFinish clears that flag, then cancels and clears the outer countDownTimer
 * reference.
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

public class AdCountdownTimer2 extends CountDownTimer {

    public final EpisodeObserver owner;
    public final Dialog dialog;
    public final Media media;

    public AdCountdownTimer2(EpisodeObserver owner, long millisInFuture, long countDownInterval, Dialog dialog, Media media) {
        super(millisInFuture, countDownInterval);
        this.owner = owner;
        this.dialog = dialog;
        this.media = media;
    }

    @Override
    public void onFinish() {
        this.dialog.dismiss();
        this.owner.holder.onTimerFinished(this.media);
        // Reset so that the next countdown loads the page again.
        this.owner.holder.outer.webViewLoaded = false;

        if (this.owner.holder.outer.countDownTimer != null) {
            this.owner.holder.outer.countDownTimer.cancel();
            this.owner.holder.outer.countDownTimer = null;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
        // The flag is on the shared outer object, so only the first tick loads the page and later
        // ticks do nothing.
        if (!this.owner.holder.outer.webViewLoaded) {
            WebView myWebView = (WebView) this.dialog.findViewById(R.id.webViewVideoBeforeAds);
            myWebView.setWebViewClient(new WebViewClient());
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setSupportMultipleWindows(false);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(false);

            // The configured ad URL is used only when it is non-null and non-empty; otherwise
            // BASE_URL plus "webview" is loaded.
            if ((this.owner.holder.outer.configStore.loadConfig()).getAdUrl() != null
                    && !(this.owner.holder.outer.configStore.loadConfig()).getAdUrl().isEmpty()) {
                myWebView.loadUrl((this.owner.holder.outer.configStore.loadConfig()).getAdUrl());
            } else {
                myWebView.loadUrl(AppConstants.BASE_URL + "webview");
            }

            this.owner.holder.outer.webViewLoaded = true;
        }
    }
}
