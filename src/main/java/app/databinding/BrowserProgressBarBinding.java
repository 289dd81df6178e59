/*
 * Abstract binding for a layout holding one progress bar, plus a nullable browser view model.
 * BrowserBindingImpl calls setBrowser on it whenever its own model changes or everything is
 * invalidated.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BrowserProgressBarBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Nullable
    public com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel browser;
    public BrowserProgressBarBinding(Object x, View root, int localFieldCount
        , android.widget.ProgressBar progressBar
        ) {
        super(x, root, localFieldCount);
        this.progressBar = progressBar;
    }
    public abstract void setBrowser(@Nullable com.garvara.tv.ui.downloadmanager.ui.browser.BrowserViewModel browser);
}
