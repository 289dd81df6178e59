package ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle load callback that ignores both outcomes; the host passed to the constructor is not kept.
 */
public class VungleLoadCallback implements LoadAdCallback {

    public VungleLoadCallback(MediaAdsAdapter.MediaViewHolder host) {
    }

    public VungleLoadCallback(MediaAdapter.MediaViewHolder owner) {
    }

    @Override
    public void onAdLoad(String id) {
        // When a Placement loads an ad the onAdLoad() callback will be triggered
    }
    @Override
    public void onError(String id, VungleException exception) {
        // Something went wrong loading the ad

    }
}
