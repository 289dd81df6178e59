/*
 * Implements the Appnext ad-opened callback as a small tagged object: two shared instances, OPENED
 * with type 0 and CLOSED with type 1, differ only in the type their adOpened switch examines.
 */
package ads2;

import com.appnext.core.callbacks.OnAdOpened;

public final class AdOpenedAction implements OnAdOpened {

    public static final AdOpenedAction OPENED = new AdOpenedAction(0);
    public static final AdOpenedAction CLOSED = new AdOpenedAction(1);

    public final int type;

    public AdOpenedAction(int type) {
        this.type = type;
    }

    @Override
    public final void adOpened() {
        switch (type) {
            case 0:
                int viewType = MediaAdsAdapter.MediaViewHolder.VIEW_TYPE;
                break;
            default:
        }
    }
}
