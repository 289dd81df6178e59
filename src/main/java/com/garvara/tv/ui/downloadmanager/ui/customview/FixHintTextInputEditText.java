/*
 * Overrides getHint to search up the view tree for the nearest TextInputLayout and return its
 * hint, falling back to the field's own hint.
 */
package com.garvara.tv.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A text field inside a TextInputLayout that reports the layout's hint as its own, so keyboards
 * and accessibility read the hint the layout shows.
 */
public class FixHintTextInputEditText extends TextInputEditText {

    public FixHintTextInputEditText(Context context) {
        super(context);
    }

    public FixHintTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixHintTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getHint() {
        ViewParent parent = getParent();
        // The layout may not be the direct parent, so each ancestor is checked until one matches
        // or the root is passed.
        while (parent != null && !(parent instanceof TextInputLayout)) {
            parent = parent.getParent();
        }
        if (parent != null && ((TextInputLayout) parent).getHint() != null) {
            return ((TextInputLayout) parent).getHint();
        }
        // Reached outside any TextInputLayout, or when that layout's hint is null.
        return super.getHint();
    }
}
