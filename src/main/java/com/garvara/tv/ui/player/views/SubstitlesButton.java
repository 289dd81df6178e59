/*
 * Plain image button holding a public checked flag; setChecked stores the flag, sets background
 * resource 0 in either state and redraws.
 */
package com.garvara.tv.ui.player.views;

import android.annotation.SuppressLint;
import android.widget.ImageButton;

@SuppressLint("AppCompatCustomView")
public class SubstitlesButton extends ImageButton {

    public boolean checked;

    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setBackgroundResource(0);
        } else {
            setBackgroundResource(0);
        }
        invalidate();
    }

    protected SubstitlesButton() {
        super(null);
    }
}
