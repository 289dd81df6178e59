/*
 * Counts down while a dialog shows a web page loaded from the configured ad URL, then closes the
 * dialog and grants the reward for the given history entry. The first tick loads the page and sets
 * the shared webViewLoaded flag on the owner. onFinish clears that flag, then cancels and drops
 * the owner's stored countdown timer, so the next session starts with no page loaded and no timer.
 */
package app.details;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvara.tv.R;
import com.garvara.tv.data.local.entity.History;

public class AdSkipCountdown extends CountDownTimer {
	public final Dialog dialog;
	public final History history;
	public final AdConstants.HistoryRemover owner;

	public AdSkipCountdown(AdConstants.HistoryRemover owner, long millisInFuture, long countDownInterval, Dialog dialog, History history) {
		super(millisInFuture, countDownInterval);
		this.owner = owner;
		this.dialog = dialog;
		this.history = history;

	}

	public void onFinish() {
		this.dialog.dismiss();
		this.owner.onRewarded(this.history);
		owner.owner.webViewLoaded = false;

		CountDownTimer countDownTimer = owner.owner.countDownTimer;
		if (countDownTimer != null) {
			countDownTimer.cancel();
			owner.owner.countDownTimer = null;
		}
	}

	@SuppressLint({"SetTextI18n"})
	public void onTick(long millisUntilFinished) {
		// The shared flag makes the page load on the first tick only, not again on every interval.
		if (!owner.owner.webViewLoaded) {
			WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
			webView.getSettings().setJavaScriptEnabled(true);
			webView.setWebViewClient(new WebViewClient());
			WebSettings settings = webView.getSettings();
			settings.setSupportMultipleWindows(false);
			settings.setJavaScriptCanOpenWindowsAutomatically(false);
			webView.loadUrl(owner.owner.settings.get().getAdUrl());
			owner.owner.webViewLoaded = true;
		}
	}
}
