/*
 * Holds the browser screen's state so it outlives configuration changes, and turns typed address
 * text into a url to load. BrowserActivity writes url and pageState from its WebView callbacks.
 * loadUrl reads url, turns the text into a loadable url, and writes the result back before loading
 * it.
 */
package com.garvara.tv.ui.downloadmanager.ui.browser;

import android.net.Uri;
import android.webkit.URLUtil;
import android.webkit.WebView;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * The download manager's browser screen: the address bar's text and secure-connection icon, the
 * state of the page being loaded and the state of a link being fetched for download.
 */
public class BrowserViewModel extends ViewModel {
    public static final int DEFAULT_INDEX = 0;
    public static final int BROWSER_INIT = 0;

    public enum PageState { UNKNOWN, PAGE_STARTED, PAGE_FINISHED }

    /**
     * The look-up of a link for download, with the percent the progress bar shows for it. A
     * look-up knows no partial size, so a running one stands at half; only FETCHING shows the bar.
     */
    public enum FetchState {
        UNKNOWN(0), FETCHING(50), FETCHED(100), ERROR(0);

        private final int progress;

        FetchState(int progress) {
            this.progress = progress;
        }

        public int progress() {
            return progress;
        }
    }

    /**
     * A request to open this url in the browser.
     */
    public static class LoadRequest {
        public final String url;

        public LoadRequest(String url) {
            this.url = url;
        }
    }

    /**
     * address and url are the same object, so setting either one changes both.
     */
    public final ObservableField<String> address = new ObservableField<>();
    /** The address bar's text, under the name the browser screen uses (S4). */
    public final ObservableField<String> url = address;
    public final ObservableBoolean status = new ObservableBoolean();
    /**
     * Starts at UNKNOWN so that a new observer gets a value at once.
     */
    public final MutableLiveData<PageState> pageState = new MutableLiveData<>(PageState.UNKNOWN);
    public final MutableLiveData<FetchState> state = new MutableLiveData<>(FetchState.UNKNOWN);
    /**
     * Set when the screen stops a load itself, before it opens another url.
     */
    public boolean loadingStopped;

    /**
     * Opens the address bar's text (S4): an address as it is (http:// added when it has no
     * scheme), anything else as a web search.
     */
    public void loadUrl(WebView webView) {
        String text = url.get();
        if (text == null || text.trim().isEmpty()) {
            return;
        }
        text = text.trim();
        String target;
        if (URLUtil.isValidUrl(text) && text.contains("://")) {
            target = text;
        } else if (!text.contains(" ") && text.contains(".")) {
            target = "http://" + text;
        } else {
            target = "https://www.google.com/search?q=" + Uri.encode(text);
        }
        // The result is written back so the address bar shows what is actually loaded.
        url.set(target);
        webView.loadUrl(target);
    }
}
