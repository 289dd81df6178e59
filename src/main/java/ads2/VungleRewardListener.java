/*
 * Vungle play callback for a LiveTvAdapter.LiveTvViewHolder. When the ad ends, the stored Media
 * plays through LiveTvAdapter.startPlayback with the holder's adapter. An error shows the
 * ad-failed dialog over that adapter's context. Reward and view events change nothing.
 */
package ads2;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.Media;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleRewardListener implements PlayAdCallback {
    public final LiveTvAdapter.LiveTvViewHolder owner;
    public final Media media;

    public VungleRewardListener(LiveTvAdapter.LiveTvViewHolder owner, Media media) {
        this.owner = owner;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {
        // Runs for completed and skipped ads alike, because neither completed nor isCTAClicked is
        // checked.
        LiveTvAdapter.startPlayback(owner.adapter, media);
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
        DialogHelper.showAdFailedDialog(owner.adapter.context);
    }


    @Override
    public void onAdViewed(String id) {


    }

}
