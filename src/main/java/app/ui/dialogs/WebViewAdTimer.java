/*
 * A countdown shown with a dialog before an episode plays. On the first tick it loads a web page
 * into the dialog's web view, and on finish it dismisses the dialog and plays the episode at
 * index. The outer adapter's webViewLaunched flag is the state shared across ticks: it is set
 * after the first load and cleared on finish, so the next countdown loads the page again. On
 * finish it also cancels and clears the outer adapter's timer.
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

public class WebViewAdTimer extends CountDownTimer {
   public final Dialog dialog;
   public final int index;
   public final LatestEpisodes episodes;
   public final LatestEpisodesAdapter.EpisodeAdOwner holder;

   @Override
   public void onFinish() {
      this.dialog.dismiss();
      // The episode is played before the shared state is reset. The outer adapter's timer is then
      // cancelled and set to null, so a later countdown starts from a clean state.
      this.holder.playEpisode(this.episodes, this.index);
      this.holder.outer.webViewLaunched = false;
      if (this.holder.outer.timer != null) {
         this.holder.outer.timer.cancel();
         this.holder.outer.timer = null;
      }

   }

   @Override
   @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
   public void onTick(long millisUntilFinished) {
      // The web view is loaded only once per countdown
      if (!this.holder.outer.webViewLaunched) {
         WebView webView = (WebView)this.dialog.findViewById(R.id.webViewVideoBeforeAds);
         webView.getSettings().setJavaScriptEnabled(true);
         webView.setWebViewClient(new WebViewClient());
         WebSettings settings = webView.getSettings();
         // Popups and script-opened windows are refused, so the page stays in this one web view.
         settings.setSupportMultipleWindows(false);
         settings.setJavaScriptCanOpenWindowsAutomatically(false);
         // Uses the URL from the settings when it is neither null nor empty; otherwise it uses
         // BASE_URL followed by "webview".
         if (this.holder.outer.settingsManager.getSettings().getWebviewUrl() != null && !this.holder.outer.settingsManager.getSettings().getWebviewUrl().isEmpty()) {
            webView.loadUrl(this.holder.outer.settingsManager.getSettings().getWebviewUrl());
         } else {
            webView.loadUrl(AppConstants.BASE_URL + "webview");
         }

         this.holder.outer.webViewLaunched = true;
      }

   }

   /**
    * millisInFuture and countDownInterval go straight to CountDownTimer. After start(), the first
    * onTick fires right away, so the page loads as the countdown begins.
    */
   public WebViewAdTimer(LatestEpisodesAdapter.EpisodeAdOwner holder, long millisInFuture, long countDownInterval, Dialog dialog, LatestEpisodes episodes, int index) {
      super(millisInFuture, countDownInterval);
      this.holder = holder;
      this.dialog = dialog;
      this.episodes = episodes;
      this.index = index;
   }
}
