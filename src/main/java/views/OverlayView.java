/*
 * A FrameLayout with the code and inflation constructors. Its public ActionButtonsBinding stays
 * null until another class assigns it.
 */
package views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.databinding.ActionButtonsBinding;

/**
 * A view laid over a screen; a tap on it (app.listeners.ClickDispatcher kind 2) presses the action
 * button of its binding.
 */
public class OverlayView extends FrameLayout {
    public ActionButtonsBinding binding;

    public OverlayView(Context context) {
        super(context);
    }

    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
