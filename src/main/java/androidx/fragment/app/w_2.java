/*
 * Forwards to android.support.v4.media.a_2.f, which wires the close button, shows the dialog and
 * then applies its attributes.
 */
package androidx.fragment.app;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** Outline of the app's dialog code (it only shares the fragment library's package name). */
public final class w_2 {

    /** Close button dismisses; the dialog is shown with its attributes. Every kind closes it. */
    public static void h(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        // kind is forwarded but not read.
        android.support.v4.media.a_2.f(dialog, kind, closeButton, params);
    }
}
