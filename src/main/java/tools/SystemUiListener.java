/*
 * Listens to system UI visibility changes and reapplies the full-screen immersive flags to the
 * decor view it was built with.
 */
package tools;

import android.view.View;

/**
 * Keeps the player full screen: when the system bars come back (a swipe), the immersive flags are
 * set again so they hide.
 */
public final class SystemUiListener implements View.OnSystemUiVisibilityChangeListener {
    public final View decorView;

    public SystemUiListener(View decorView) {
        this.decorView = decorView;
    }

    @Override
    public void onSystemUiVisibilityChange(int visibility) {
        // Reacts only when the FULLSCREEN bit is clear; the reapplied flags set it again, so the
        // callback that follows does not loop.
        if ((visibility & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }
}
