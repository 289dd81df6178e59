/*
 * Declares the browser screen's views for a binding whose concrete subclass supplies them already
 * built, including the two included layouts as their own bindings. Callers reach the address field
 * through inputBinding and the page progress through contentBinding. The view model sits in a
 * public field and is set through the abstract setViewModel, whose implementation decides how it
 * reaches the included bindings.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Views of the browser screen with a bottom bar: the included address bar (inputBinding) and
 * progress bar (contentBinding), the bottom bar, the coordinator and the web view, bound to the
 * browser's view model.
 */
public abstract class BrowserBinding2 extends ViewDataBinding {
    public final BrowserInputBinding inputBinding;
    public final BottomAppBar bottomBar;
    public final CoordinatorLayout coordinatorLayout;
    public final BrowserProgressBarBinding contentBinding;
    public final WebView webView;
    /**
     * Not final and null until setViewModel or a direct assignment sets it.
     */
    public BrowserViewModel viewModel;

    public BrowserBinding2(Object bindingComponent, View root, int localFieldCount, BrowserInputBinding inputBinding,
                           BottomAppBar bottomBar, CoordinatorLayout coordinatorLayout,
                           BrowserProgressBarBinding contentBinding, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.inputBinding = inputBinding;
        this.bottomBar = bottomBar;
        this.coordinatorLayout = coordinatorLayout;
        this.contentBinding = contentBinding;
        this.webView = webView;
    }

    public abstract void setViewModel(BrowserViewModel viewModel);
}
