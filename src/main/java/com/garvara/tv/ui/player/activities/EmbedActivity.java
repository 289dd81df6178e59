/*
 * Shows a web page full screen in a WebView, loading the URL passed as the "link" intent extra.
 * onCreate sets up the window flags, the web view's settings and the user agent before it calls
 * loadUrl, so the first request already uses them. onBackPressed steps back through the page's
 * history before closing the screen, and onDestroy frees the web view. Dagger's injector comes
 * from the application.
 */
package com.garvara.tv.ui.player.activities;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.garvara.tv.EasyPlexApp;
import com.garvara.tv.R;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;
import storage.ConfigPrefs;

/**
 * Plays an embed link (the "link" extra): the host's player page in a full-screen web view, with
 * the configured user agent. Back goes back in the page first, then leaves.
 */
public class EmbedActivity extends AppCompatActivity implements HasAndroidInjector {

    public ConfigPrefs configPrefs;
    public WebView webView;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window flag hides the status bar. The system UI flags set on the view below also
        // hide the navigation bar, and the sticky immersive mode hides the bars again after a
        // swipe shows them.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_embed);
        webView = findViewById(R.id.embed_web_view);
        webView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets the page's video start on its own, without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        String userAgent = configPrefs.getSettings().getUserAgent();
        // An empty or missing user agent leaves the WebView's default in place.
        if (userAgent != null && !userAgent.isEmpty()) {
            settings.setUserAgentString(userAgent);
        }
        // A plain WebViewClient keeps the links the page follows inside this view instead of
        // passing them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        webView.loadUrl(getIntent().getStringExtra("link"));
    }

    @Override
    public void onBackPressed() {
        // Back pops the page history first, so after following two links it takes three presses to
        // leave the screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        // The web view is destroyed before super.onDestroy, while the activity still holds it.
        webView.destroy();
        super.onDestroy();
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return ((EasyPlexApp) getApplication()).androidInjector();
    }
}
