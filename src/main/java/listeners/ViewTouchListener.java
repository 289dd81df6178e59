/*
 * Adapts a View's touch callback to a shared handleClick(id, view) interface, so one binding can
 * tell many views apart by id.
 */
package listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A binding's touch callback: each touch is handed to the binding's handleClick with the id this
 * listener was built with; the touch is not consumed.
 */
public final class ViewTouchListener implements View.OnTouchListener {
    public final Listener listener;
    public final int callbackId;

    public ViewTouchListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Runs for every MotionEvent of a gesture, down, moves and up alike, so handleClick may be
        // called several times per touch.
        listener.handleClick(callbackId, view);
        return false;
    }

    public interface Listener {
        void handleClick(int callbackId, View view);
    }
}
