/*
 * A Vungle load callback that keeps no state: the constructor drops its argument, and load success
 * or failure does nothing.
 */
package ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleLoadListener implements LoadAdCallback {

    public VungleLoadListener(LiveTvAdapter.LiveTvViewHolder owner) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
