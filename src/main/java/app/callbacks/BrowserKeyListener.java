/*
 * Submits the address bar when Enter is pressed: it drops focus from the address layout, hides the
 * soft keyboard and asks the view model to load into the web view.
 */
package app.callbacks;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;

public final class BrowserKeyListener implements View.OnKeyListener{
    public final BrowserActivity activity;

    public BrowserKeyListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        BrowserActivity activity = this.activity;
        boolean hasEventHandled = false;
        // Only the key-down of Enter is handled; the matching key-up and all other keys return
        // false, so normal key handling continues.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            activity.addressLayout.clearFocus();
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(activity.addressInput.getWindowToken(), 0);
            activity.viewModel.loadUrl(activity.webView);
            hasEventHandled = true;
        }
        return hasEventHandled;
    }
}
