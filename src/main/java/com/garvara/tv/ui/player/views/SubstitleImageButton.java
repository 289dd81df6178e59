/*
 * Image button that implements Checkable by swapping between two background drawables. The
 * constructor reads the on and off drawable resources from XML attributes, and setChecked stores
 * the state, applies the matching background and redraws; toggle and bindChecked both go through
 * setChecked.
 */
package com.garvara.tv.ui.player.views;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import core.Styleables;

import com.garvara.tv.R;

/** Checkable image button that switches between the subtitles on and off backgrounds. */
public class SubstitleImageButton extends AppCompatImageButton implements android.widget.Checkable {

    public int offBackgroundRes;
    public int onBackgroundRes;
    public boolean checked = false;

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load background drawables from XML
        if (attrs != null) {
            Resources.Theme theme = getContext().getTheme();
            // Indices 0 and 1 below follow the attribute order in the styleable array, and the
            // default drawables apply when the XML omits an attribute.
            TypedArray a = theme.obtainStyledAttributes(attrs, Styleables.SUBSTITLE_IMAGE_BUTTON, 0, 0);

            try {
                onBackgroundRes = a.getResourceId(0, R.drawable.tubi_tv_drawable_subtitles_on_selector);
                offBackgroundRes = a.getResourceId(1, R.drawable.tubi_tv_drawable_subtitles_off_selector);

            } finally {
                // Recycling in finally returns the TypedArray even if a lookup throws.
                a.recycle();
            }
        }

        // checked is still false here, so a new button starts with the off background; with null
        // attrs both ids stay 0, which sets no background.
        if (checked) {
            setBackgroundResource(onBackgroundRes);
        } else {
            setBackgroundResource(offBackgroundRes);
        }
        invalidate();
    }

    public static void bindChecked(SubstitleImageButton button, boolean checked) {
        button.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setBackgroundResource(onBackgroundRes);
        } else {
            setBackgroundResource(offBackgroundRes);
        }
        invalidate();
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }
}
