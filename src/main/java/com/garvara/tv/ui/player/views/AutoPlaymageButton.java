/*
 * An image button that always shows the "next" icon. The static setAutoPlay shows the on or off
 * state through the selected flag and the opacity, so callers only pass the button and a boolean.
 */
package com.garvara.tv.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.garvara.tv.R;

/**
 * The controls' autoplay button: "next" at full strength while the next item plays by itself,
 * dimmed while autoplay is off.
 */
public class AutoPlaymageButton extends AppCompatImageButton {

    public AutoPlaymageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.exo_icon_next);
    }

    public static void setAutoPlay(AutoPlaymageButton button, boolean autoPlay) {
        button.setSelected(autoPlay);
        // The selected flag follows the state for state-based drawables; the opacity drops to 40%
        // when autoplay is off.
        button.setAlpha(autoPlay ? 1.0f : 0.4f);
    }
}
