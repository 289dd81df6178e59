/*
 * Switches the shared holder from the ExoPlayer to the web view on entering this state. Native
 * playback is paused first so both never play at once, then the web view is configured and loads
 * the request's stream URL.
 */
package states;

import android.annotation.SuppressLint;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import playbackctl.PlaybackController;
import playerstate.PlayerHolder;
import statemachine.PlayerState;

/**
 * An embed link (request.embed == 1): the ExoPlayer pauses and hides, and the link's page loads
 * in the player's web view.
 */
public class WebViewState extends PlayerState {

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void enter(PlaybackController controller) {
        PlayerHolder holder = controller.holder;
        holder.player.setPlayWhenReady(false);
        if (holder.container != null) {
            holder.container.setVisibility(View.GONE);
        }
        // Unlike the container, the web view is required to be present here.
        holder.webView.setVisibility(View.VISIBLE);
        WebSettings settings = holder.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the page start its video without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        holder.webView.setWebViewClient(new WebViewClient());
        holder.webView.setWebChromeClient(new WebChromeClient());
        holder.webView.loadUrl(controller.request.streamUrl);
    }
}
