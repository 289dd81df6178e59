/*
 * Adapts a CompoundButton's checked-change callback to a shared handleClick(id, view) interface,
 * so one binding can serve many buttons by id; the new checked state is not passed and must be
 * read from the button.
 */
package listeners;

import android.view.View;
import android.widget.CompoundButton;

/**
 * A binding's checked-change callback: each change is handed to the binding's handleClick with the
 * id this listener was built with.
 */
public final class ViewCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Listener listener;
    public final int callbackId;

    public ViewCheckedListener(Listener listener, int callbackId) {
        this.listener = listener;
        this.callbackId = callbackId;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        listener.handleClick(callbackId, button);
    }

    public interface Listener {
        void handleClick(int callbackId, View view);
    }
}
