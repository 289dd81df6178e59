/*
 * Vungle load callback built for a LiveTvAdapter.LiveTvViewHolder; it ignores its owner and takes
 * no action on load or on error.
 */
package ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleDummyLoadCallback implements LoadAdCallback {
    public VungleDummyLoadCallback(LiveTvAdapter.LiveTvViewHolder owner) {
    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
