/*
 * Sets the view's visibility first, then returns a new builder seeded with start for the caller to
 * extend.
 */
package helpers;

import android.view.View;

/** Outline of the app's dialogs: shows the view and starts the text it will get. */
public final class TextBuilderHelper {

    private TextBuilderHelper() {
    }

    public static StringBuilder begin(View view, int visibility, String start) {
        view.setVisibility(visibility);
        return new StringBuilder(start);
    }
}
