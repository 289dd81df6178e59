/*
 * Vungle load callback that ignores both success and errors. The holder passed to the constructor
 * is not stored.
 */
package ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleNoOpLoadCallback implements LoadAdCallback {
    public VungleNoOpLoadCallback(MediaAdsAdapter.MediaViewHolder owner) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException cause) {
    }
}
