/*
 * Vungle load callback built for a PlayerEpisodesAdapter.EpisodeViewHolder; it does not keep the
 * holder and takes no action on load or on error.
 */
package ads2;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleSilentLoadCallback implements LoadAdCallback {
    public VungleSilentLoadCallback(PlayerEpisodesAdapter.EpisodeViewHolder provider) {
    }

    @Override
    public void onAdLoad(String s) {
    }

    @Override
    public void onError(String s, VungleException e) {
    }
}
