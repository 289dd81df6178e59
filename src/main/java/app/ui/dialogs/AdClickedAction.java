/*
 * Ad-click callback whose behavior is chosen by the integer kind fixed at construction. FIRST to
 * FOURTH are shared instances holding kinds 0 to 3, and each click reads the marker field of the
 * holder class that matches its kind.
 */
package app.ui.dialogs;

import com.appnext.core.callbacks.OnAdClicked;

import ads.SeasonsAdapter;
import ads2.PlayerEpisodesAdapter;

public final class AdClickedAction implements OnAdClicked {
    public static final AdClickedAction FIRST = new AdClickedAction(0);
    public static final AdClickedAction SECOND = new AdClickedAction(1);
    public static final AdClickedAction THIRD = new AdClickedAction(2);
    public static final AdClickedAction FOURTH = new AdClickedAction(3);
    public final int kind;

    public AdClickedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {
        switch (kind) {
            case 0: {
                int marker = LatestEpisodesAdapter.CastMenuHolder.INIT_MARKER;

                break;
            }

            case 1: {
                int marker = ContinueEpisodesAdapter.EpisodeAdOwner.INIT_MARKER;

                break;
            }

            case 2: {
                int marker = PlayerEpisodesAdapter.EpisodeViewHolder.ITEM_TYPE;
                break;
            }

            // Kind 3 and any value outside 0 to 2 land here, reading the seasons holder's marker.
            default: {
                int marker = SeasonsAdapter.SeasonViewHolder.INIT_MARKER;
                break;
            }
        }
    }


}
