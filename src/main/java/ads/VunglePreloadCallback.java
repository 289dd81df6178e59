/*
 * Load callback for a season row that keeps no reference to its holder and takes no action when an
 * ad loads or fails.
 */
package ads;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePreloadCallback implements LoadAdCallback {

    public VunglePreloadCallback(SeasonsAdapter.SeasonViewHolder host) {

    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }
}
