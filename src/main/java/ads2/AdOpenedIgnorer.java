/*
 * Shared Appnext ad-opened callback. adOpened only compares a view-holder constant and starts
 * nothing.
 */
package ads2;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedIgnorer implements OnAdOpened {
    public static final AdOpenedIgnorer INSTANCE = new AdOpenedIgnorer();

    @Override // com.appnext.core.callbacks.OnAdOpened
    public final void adOpened() {
        if (LiveTvAdapter.LiveTvViewHolder.DEFAULT_TYPE == 1) {
        }
    }
}
