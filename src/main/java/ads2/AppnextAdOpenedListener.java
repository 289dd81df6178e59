/*
 * Appnext ad-opened callback whose behaviour is picked by an int selector. Two shared instances
 * exist, for 0 and for 1, and INSTANCE is the one for 1. When the ad opens, it reads the chosen
 * class's static value into a local and returns.
 */
package ads2;

import app.details.AdConstants;

import com.appnext.core.callbacks.OnAdOpened;

public final class AppnextAdOpenedListener implements OnAdOpened {
    public static final AppnextAdOpenedListener ZERO_INSTANCE = new AppnextAdOpenedListener(0);
    public static final AppnextAdOpenedListener ONE_INSTANCE = new AppnextAdOpenedListener(1);
    public static final AppnextAdOpenedListener INSTANCE = ONE_INSTANCE;
    public final int selector;

    public AppnextAdOpenedListener(int n) {
        selector = n;
    }

    // selector 0 belongs to PlayerEpisodesAdapter.EpisodeViewHolder, any other value to AdConstants.HistoryRemover
    @Override
    public final void adOpened() {
        // Any selector other than 0, such as 1, takes the default branch.
        switch (selector) {
            case 0: {
                int value = PlayerEpisodesAdapter.EpisodeViewHolder.value;
                return;
            }
            default: {
                int value = AdConstants.HistoryRemover.value;
                return;
            }
        }
    }
}
