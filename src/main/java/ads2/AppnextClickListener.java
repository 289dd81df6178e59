/*
 * Shared stateless Appnext ad-click callback that does nothing when an ad is clicked.
 */
package ads2;

import com.appnext.core.callbacks.OnAdClicked;

public final class AppnextClickListener implements OnAdClicked {
    public static final AppnextClickListener INSTANCE = new AppnextClickListener();

    @Override
    public final void adClicked() {}
}
