/*
 * Vungle load callback built for a PlayerEpisodesAdapter.EpisodeViewHolder; it keeps no reference
 * to the holder and takes no action on load or on error.
 */
package ads2;


import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleIgnoringLoadCallback implements LoadAdCallback {

    public VungleIgnoringLoadCallback(PlayerEpisodesAdapter.EpisodeViewHolder owner) {
    }

    @Override
    public void onAdLoad(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
