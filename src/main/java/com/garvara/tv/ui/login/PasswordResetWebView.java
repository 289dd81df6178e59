/*
 * Opens the server's password reset page in a full-screen WebView and, on back, replaces itself
 * with the login screen.
 */
package com.garvara.tv.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import utils.AppConstants;

/**
 * Shown after the reset e-mail was requested: the server's password reset page, where the token
 * from the e-mail sets a new password. Back returns to the login screen.
 */
public class PasswordResetWebView extends AppCompatActivity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        // With a WebViewClient set, links inside the page load in this view instead of being
        // handed to another app.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(AppConstants.BASE_URL + "password/reset");
    }

    @Override
    public void onBackPressed() {
        // super finishes this activity; the login screen is then started, so back always leads
        // there.
        super.onBackPressed();
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }
}
