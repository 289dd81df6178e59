package com.garvara.tv.ui.downloadmanager.ui.browser;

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

    public enum FetchState { UNKNOWN, FETCHING, FETCHED, ERROR }

    /**
     * A request to open this url in the browser.
     */
    public static class LoadRequest {
        public final String url;

        public LoadRequest(String url) {
            this.url = url;
        }
    }

    public final ObservableField<String> address = new ObservableField<>();
    public final ObservableBoolean status = new ObservableBoolean();
    public final MutableLiveData<PageState> pageState = new MutableLiveData<>(PageState.UNKNOWN);
    public final MutableLiveData<FetchState> state = new MutableLiveData<>(FetchState.UNKNOWN);
    /**
     * Set when the screen stops a load itself, before it opens another url.
     */
    public boolean loadingStopped;
}
