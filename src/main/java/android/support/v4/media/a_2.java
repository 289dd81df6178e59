/*
 * The one dialog routine that the helpers in several packages delegate to.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/**
 * Outline of the app's dialog code: the close button dismisses the dialog, which is then shown
 * with its window attributes.
 */
public final class a_2 {

    /**
     * The int picks a case of the click listener the app merged; every case closes the dialog.
     */
    public static void f(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        // The button is wired before the dialog is shown; kind is never read.
        closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        // The attributes are applied only after show has run.
        dialog.getWindow().setAttributes(params);
    }
}
