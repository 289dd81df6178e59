/*
 * The first tick sets up and loads the dialog's WebView and later ticks change nothing; the finish
 * closes the dialog, plays the episode through the holder and clears the adapter's timer field.
 * The dialog must already hold the webViewVideoBeforeAds view by the first tick.
 */
package app.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.CountDownTimer;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.garvara.tv.R;
import com.garvara.tv.data.model.episode.LatestEpisodes;

import utils.AppConstants;

/**
 * The web page shown for ten seconds before an episode to continue: the page loads on the first
 * tick (the configured ad page, else the server's "webview" page), and the episode plays when the
 * count ends.
 */
public class CountdownTimer extends CountDownTimer {
    public final ContinueEpisodesAdapter.EpisodeAdOwner holder;
    public final Dialog dialog;
    public final LatestEpisodes episode;
    public final int position;
    /**
     * Makes the page load only once, although onTick runs every interval.
     */
    private boolean loaded;

    public CountdownTimer(ContinueEpisodesAdapter.EpisodeAdOwner holder, long millisInFuture, long countDownInterval,
                          Dialog dialog, LatestEpisodes episode, int position) {
        super(millisInFuture, countDownInterval);
        this.holder = holder;
        this.dialog = dialog;
        this.episode = episode;
        this.position = position;
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onTick(long millisUntilFinished) {
        if (!loaded) {
            WebView webView = dialog.findViewById(R.id.webViewVideoBeforeAds);
            webView.getSettings().setJavaScriptEnabled(true);
            // A plain WebViewClient keeps page navigation inside this WebView instead of handing
            // it to a browser.
            webView.setWebViewClient(new WebViewClient());
            String url = holder.outer.settingsManager.getSettings().getWebviewUrl();
            // A null setting and an empty one both fall back to BASE_URL followed by webview.
            webView.loadUrl(url != null && !url.isEmpty() ? url : AppConstants.BASE_URL + "webview");
            loaded = true;
        }
    }

    @Override
    public void onFinish() {
        dialog.dismiss();
        holder.playEpisode(episode, position);
        holder.outer.countDownTimer = null;
    }
}
