/*
 * Holds the single web view of the layout. A subclass passes in the view it has already found, and
 * the component and local field count go on to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.ui.downloadmanager.ui.customview.NestedWebView;

/**
 * Views of the web view layout (fragment_web_view): its one web view.
 */
public abstract class WebViewBindingBase extends ViewDataBinding {
    public final NestedWebView webView;

    public WebViewBindingBase(Object bindingComponent, View root, int localFieldCount, NestedWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
}
