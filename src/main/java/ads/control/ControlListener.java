/*
 * Callbacks for an ad container being closed or having its view attached.
 */
package ads.control;

import android.view.View;

public interface ControlListener {
    void onClose();

    void onViewAttached(AdContainer container, View view);
}
