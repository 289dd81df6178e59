/*
 * Receives Appnext ad-opened callbacks through four shared static instances indexed 0 to 3. The
 * handler branches on the stored index, reads one holder's view-type constant into a local and
 * returns. No ad state is passed or changed.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdOpened;

import ads.SeasonsAdapter;
import ads2.PlayerEpisodesAdapter;

public final class AdOpenedListener implements OnAdOpened {

    public static final AdOpenedListener sourceZero = new AdOpenedListener(0);
    public static final AdOpenedListener sourceOne = new AdOpenedListener(1);
    public static final AdOpenedListener sourceTwo = new AdOpenedListener(2);
    public static final AdOpenedListener sourceThree = new AdOpenedListener(3);

    public final int index;

    public AdOpenedListener(int i) {
        this.index = i;
    }

    @Override
    public final void adOpened() {
        // The index is fixed at construction, so sourceThree and any index outside 0 to 2 take the
        // default branch.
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
