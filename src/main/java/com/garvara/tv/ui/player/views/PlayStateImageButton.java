/*
 * An image button that starts with the "play" icon. The static setPlaying swaps in "pause" while
 * playing and "play" otherwise, so the caller only passes the button and a boolean.
 */
package com.garvara.tv.ui.player.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.garvara.tv.R;

/**
 * The controls' play/pause button: it shows "pause" while the player plays and "play" otherwise.
 */
public class PlayStateImageButton extends AppCompatImageButton {

    public PlayStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setImageResource(R.drawable.exo_icon_play);
    }

    public static void setPlaying(PlayStateImageButton button, boolean playing) {
        button.setImageResource(playing ? R.drawable.exo_icon_pause : R.drawable.exo_icon_play);
    }
}
