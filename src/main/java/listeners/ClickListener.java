/*
 * Adapts View.OnClickListener to one Listener shared across many views. Each view gets its own
 * instance with its own callbackId, and the Listener tells the clicks apart by that id.
 */
package listeners;

import android.view.View;

/**
 * A binding's click callback: a click on the view is handed to the binding's handleClick with the
 * id this listener was built with.
 */
public final class ClickListener implements View.OnClickListener {
    public final Listener listener;
    public final int callbackId;

    public ClickListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onClick(View view) {
        listener.handleClick(callbackId, view);
    }

    public interface Listener {
        void handleClick(int callbackId, View view);
    }
}
