/*
 * Touch listener that hides the search fragment's soft keyboard on each touch and returns true,
 * marking the event consumed.
 */
package ui.search;

import android.view.MotionEvent;
import android.view.View;

public final class HideKeyboardOnTouch implements View.OnTouchListener {

    public final SearchFragment fragment;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        fragment.hideKeyboard();
        return true;
    }

    public HideKeyboardOnTouch(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
