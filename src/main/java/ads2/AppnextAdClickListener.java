/*
 * An Appnext click callback whose behaviour depends on the int kind given when it is built. Two
 * shared instances cover kinds 0 and 1, and a click of any kind only reads a static constant.
 */
package ads2;

import com.appnext.core.callbacks.OnAdClicked;

import app.details.AdConstants;

public final class AppnextAdClickListener implements OnAdClicked {
    public static final AppnextAdClickListener HOME_PROVIDER = new AppnextAdClickListener(0);
    public static final AppnextAdClickListener DETAILS_AD = new AppnextAdClickListener(1);
    /**
     * INSTANCE is the same object as DETAILS_AD, not a third listener.
     */
    public static final AppnextAdClickListener INSTANCE = DETAILS_AD;
    public final int kind;

    public AppnextAdClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void adClicked() {

        // A click only reads a constant; nothing else is done.
        switch (kind) {
            case 0:
                int itemType = PlayerEpisodesAdapter.EpisodeViewHolder.ITEM_TYPE;
                break;
            default:
            int code = AdConstants.HistoryRemover.CODE;
        }
    }
}
