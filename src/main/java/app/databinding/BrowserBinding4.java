/*
 * Abstract data-binding holder for a browser screen. It keeps final references to a coordinator,
 * app bar, toolbar and web view, two included bindings for the address bar and progress bar, and a
 * nullable browser view model. Subclasses hand over the views through the constructor and
 * implement setBrowser to store the model and pass it on to the included bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel;

public abstract class BrowserBinding4 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final BrowserAddressBarBinding addressBar;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final com.garvara.tv.ui.downloadmanager.ui.customview.NestedWebView webView;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinator;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final BrowserProgressBarBinding progressBar;
    @Nullable
    public BrowserViewModel browser;
    /**
     * Parameters come in a different order from the field declarations (coordinator before the
     * progress bar, web view last), so callers must match this order by position.
     */
    public BrowserBinding4(Object x, View root, int localFieldCount
        , BrowserAddressBarBinding addressBar
        , com.google.android.material.appbar.AppBarLayout appBar
        , androidx.coordinatorlayout.widget.CoordinatorLayout coordinator
        , BrowserProgressBarBinding progressBar
        , androidx.appcompat.widget.Toolbar toolbar
        , com.garvara.tv.ui.downloadmanager.ui.customview.NestedWebView webView
        ) {
        super(x, root, localFieldCount);
        this.addressBar = addressBar;
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    public abstract void setBrowser(@Nullable BrowserViewModel browser);
}
