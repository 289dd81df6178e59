/*
 * Static helpers for page-key arithmetic and a StringBuilder factory, plus two dialog helpers that
 * both delegate to a_2.f.
 */
package android.support.v4.media;

import android.app.Dialog;
import android.view.View;
import android.view.WindowManager;

/** Outlines of the app: text building, page keys and the dialog with a close button. */
public final class TextDialogHelpers {

    /** The page before key: key - step. */
    public static Integer previousPageKey(int key, int step) {
        // Example: key 3 and step 1 give 2; there is no lower bound, so key 0 gives -1.
        return Integer.valueOf(key - step);
    }

    /** A builder that starts with the given text. */
    public static StringBuilder textBuilder(String start) {
        return new StringBuilder(start);
    }

    /** Close button dismisses; the dialog is shown with its attributes. Every kind closes it. */
    public static void showWithCloseButton(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        a_2.f(dialog, kind, closeButton, params);
    }

    public static void showClosable(Dialog dialog, int kind, View closeButton, WindowManager.LayoutParams params) {
        // Identical to showWithCloseButton; both pass kind on without reading it.
        a_2.f(dialog, kind, closeButton, params);
    }
}
