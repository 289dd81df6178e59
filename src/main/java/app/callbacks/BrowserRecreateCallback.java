/*
 * Recreates the browser activity whenever the launched screen returns, ignoring the result object
 * and its code, so the activity is torn down and built again.
 */
package app.callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;

public final class BrowserRecreateCallback implements ActivityResultCallback {

    public final BrowserActivity activity;

    public BrowserRecreateCallback(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BrowserActivity activity = this.activity;
        activity.recreate();
    }
}
