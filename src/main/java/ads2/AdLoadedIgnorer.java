/*
 * Shared Appnext ad-loaded callback. It only compares a view-holder constant, so neither the ad id
 * nor the creative type is used.
 */
package ads2;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AdLoadedIgnorer implements OnAdLoaded {
    public static final AdLoadedIgnorer INSTANCE = new AdLoadedIgnorer();

    @Override // com.appnext.core.callbacks.OnAdLoaded
    public final void adLoaded(String str, AppnextAdCreativeType creativeType) {
        if (LiveTvAdapter.LiveTvViewHolder.DEFAULT_TYPE == 1) {
        }
    }
}
