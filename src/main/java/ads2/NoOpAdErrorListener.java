/*
 * Shared Appnext ad-error callback. adError only compares a view-holder constant and ignores the
 * message.
 */
package ads2;

import com.appnext.core.callbacks.OnAdError;

public final class NoOpAdErrorListener implements OnAdError {
    public static final NoOpAdErrorListener INSTANCE = new NoOpAdErrorListener();

    @Override // com.appnext.core.callbacks.OnAdError
    public final void adError(String str) {
        if (LiveTvAdapter.LiveTvViewHolder.DEFAULT_TYPE == 1) {
        }
    }
}
