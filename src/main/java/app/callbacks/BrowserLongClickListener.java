/*
 * Shows a context menu dialog on a long press over certain hit-test targets of the web view,
 * passing the hit's extra string as the url argument.
 */
package app.callbacks;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.garvara.tv.ui.downloadmanager.ui.browser.BrowserActivity;

public final class BrowserLongClickListener implements View.OnLongClickListener {
    public final BrowserActivity activity;

    public BrowserLongClickListener(BrowserActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onLongClick (View v) {
        BrowserActivity activity = this.activity;
        boolean linksDetected = false;
        WebView.HitTestResult result = activity.webView.getHitTestResult();
        String url = null;
        switch (result.getType()) {
            // Cases 8 and 7 have no break and fall through into case 5, so all three share one
            // branch.
            case 8: {
            }
            case 7: {
            }
            case 5: {
                linksDetected = true;
                url = result.getExtra();
                break;
            }
        }
        if (url != null) {
            BrowserContextMenuDialog dialog = new BrowserContextMenuDialog();
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            dialog.setArguments(bundle);
            dialog.show(activity.getSupportFragmentManager(), "context_menu_dialog");
        }
        // True consumes the press for those three types even when the extra is null and no dialog
        // appears; other types return false.
        return linksDetected;
    }
}
