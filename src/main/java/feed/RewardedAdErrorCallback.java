/*
 * Shows the failed-ad dialog in the adapter's context when Appnext reports an error. The error
 * text is not displayed, and this class never calls onRewarded.
 */
package feed;

import com.appnext.core.callbacks.OnAdError;
import com.garvara.tv.util.DialogHelper;

/** An Appnext rewarded video that failed: the user is told and the title stays locked. */
public class RewardedAdErrorCallback implements OnAdError {
    public final RewardedMediaAdapter.MediaViewHolder holder;
    /**
     * Stored but not read here.
     */
    public final int kind;

    public RewardedAdErrorCallback(RewardedMediaAdapter.MediaViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void adError(String error) {
        DialogHelper.showAdFailedDialog(holder.outer.context);
    }
}
