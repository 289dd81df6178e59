/*
 * Countdown timer that shows a web ad inside a dialog before an episode opens. The first tick
 * loads the ad page into the dialog's WebView, and the adapter's webViewLoaded flag stops later
 * ticks from loading it again. When the time runs out, the dialog closes, the episode opens, and
 * the flag and the adapter's stored timer are reset.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import utils.AppConstants;

public class WebAdCountdownTimer extends CountDownTimer {
    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    public void onTick(long millisUntilFinished) {
        // The flag lives on the adapter and is read through the holder. A page already marked
        // loaded makes this tick skip the setup until onFinish clears the flag.
        if (!holder.adapter.webViewLoaded) {
            WebView myWebView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            WebSettings webSettings = myWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            myWebView.setWebViewClient(new WebViewClient());
            WebSettings settings = myWebView.getSettings();
            settings.setSupportMultipleWindows(false);
            settings.setJavaScriptCanOpenWindowsAutomatically(false);

            // A non-null, non-empty URL from remote config is used; otherwise the page falls back
            // to the "webview" path on AppConstants.BASE_URL.
            if (holder.adapter.remoteConfig.getSettings().getAdWebViewUrl() != null && !holder.adapter.remoteConfig.getSettings().getAdWebViewUrl().isEmpty()) {
                myWebView.loadUrl(holder.adapter.remoteConfig.getSettings().getAdWebViewUrl());
            } else {
                myWebView.loadUrl(AppConstants.BASE_URL + "webview");
            }
            // Set only after loadUrl, so every later tick of this countdown skips the block.
            holder.adapter.webViewLoaded = true;
        }
    }

    public final LatestEpisodesAdapter.CastMenuHolder holder;
    public final Dialog dialog;
    public final LatestEpisodes episodes;

    public WebAdCountdownTimer(LatestEpisodesAdapter.CastMenuHolder holder, long millisInFuture, long countDownInterval, Dialog dialog, LatestEpisodes episodes) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.dialog = dialog;
        this.episodes = episodes;
    }


    /**
     * The dialog is dismissed before the episode opens, and the flag is cleared afterwards so the
     * next countdown loads the page again.
     */
    public void onFinish() {
        dialog.dismiss();
        holder.openEpisode(episodes);
        holder.adapter.webViewLoaded = false;
        // Any timer the adapter holds is cancelled and its reference set to null.
        if (holder.adapter.countDownTimer != null) {
            holder.adapter.countDownTimer.cancel();
            holder.adapter.countDownTimer = null;
        }
    }
}
