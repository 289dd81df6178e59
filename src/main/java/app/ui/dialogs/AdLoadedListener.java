/*
 * Receives Appnext ad-loaded callbacks through four shared instances created once as static
 * constants, one for each index from 0 to 3. The callback branches on the index captured at
 * construction. Each branch reads a view-type constant from one adapter holder class into a local
 * and returns. No branch reads the ad string or creative type.
 */
package app.ui.dialogs;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

import ads.SeasonsAdapter;
import ads2.PlayerEpisodesAdapter;

public final class AdLoadedListener implements OnAdLoaded {

    public static final AdLoadedListener sourceZero = new AdLoadedListener(0);
    public static final AdLoadedListener sourceOne = new AdLoadedListener(1);
    public static final AdLoadedListener sourceTwo = new AdLoadedListener(2);
    public static final AdLoadedListener sourceThree = new AdLoadedListener(3);

    /**
     * Picks the branch in adLoaded. Any value other than 0, 1 and 2, including 3, falls to the
     * default branch.
     */
    public final int index;

    public AdLoadedListener(int i) {
        this.index = i;
    }

    @Override
    public final void adLoaded(String str, AppnextAdCreativeType appnextAdCreativeType) {
        switch (this.index) {
            case 0: {
                int type = LatestEpisodesAdapter.CastMenuHolder.TYPE;
                return;
            }
            case 1: {
                int type = ContinueEpisodesAdapter.EpisodeAdOwner.TYPE;
                return;
            }
            case 2: {
                int type = PlayerEpisodesAdapter.EpisodeViewHolder.ITEM_TYPE;
                return;
            }
            default: {
                int type = SeasonsAdapter.SeasonViewHolder.TYPE_ITEM;
                return;
            }
        }
    }
}
