/*
 * Static binding setters, with a private constructor so the class is never instantiated.
 */
package adapters;

import android.widget.TextView;

/** The app's data-binding setters. */
public final class BindingAdapters {

    private BindingAdapters() {
    }

    public static void setText(TextView view, String text) {
        view.setText(text);
    }
}
