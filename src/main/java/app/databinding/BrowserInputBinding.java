/*
 * Declares the address bar's URL field and its text input layout for a binding whose concrete
 * subclass looks them up and passes them in. The shared browser view model is held in a public
 * field that the abstract setViewModel fills.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel;
import com.garvara.tv.ui.downloadmanager.ui.customview.FixHintTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Views of the browser's address bar (browser_address_bar): the URL field and its layout, bound to
 * the browser's view model.
 */
public abstract class BrowserInputBinding extends ViewDataBinding {
    public final FixHintTextInputEditText urlInput;
    public final TextInputLayout urlInputLayout;
    public BrowserViewModel viewModel;

    public BrowserInputBinding(Object bindingComponent, View root, int localFieldCount,
                               FixHintTextInputEditText urlInput, TextInputLayout urlInputLayout) {
        super(bindingComponent, root, localFieldCount);
        this.urlInput = urlInput;
        this.urlInputLayout = urlInputLayout;
    }

    public abstract void setViewModel(BrowserViewModel viewModel);
}
