/*
 * Asks the download name fragment to refresh its layout on every window focus change, both when
 * focus is gained and when it is lost.
 */
package app.ui.listeners;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final DownloadNameFragment host;

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        DownloadNameFragment fragment = this.host;
        int requestCode = DownloadNameFragment.REQUEST_CODE;
        // hasFocus is ignored, so a lose-then-regain cycle refreshes the layout twice.
        fragment.refreshLayout();
    }

    public WindowFocusListener(DownloadNameFragment host) {
        this.host = host;
    }
}
