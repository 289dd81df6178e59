/*
 * Appnext ad-loaded callback whose behaviour is picked by an int selector. Two shared instances
 * exist, for 0 and for 1, and INSTANCE is the one for 1. On load it reads the chosen class's
 * static value into a local and returns, changing no state.
 */
package ads2;

import app.details.AdConstants;

import com.appnext.core.AppnextAdCreativeType;
import com.appnext.core.callbacks.OnAdLoaded;

public final class AppnextAdLoadedListener implements OnAdLoaded {
    public static final AppnextAdLoadedListener ZERO_INSTANCE = new AppnextAdLoadedListener(0);
    public static final AppnextAdLoadedListener ONE_INSTANCE = new AppnextAdLoadedListener(1);
    public static final AppnextAdLoadedListener INSTANCE = ONE_INSTANCE;
    public final int selector;

    public AppnextAdLoadedListener(int n) {
        selector = n;
    }

    // selector 0 belongs to PlayerEpisodesAdapter.EpisodeViewHolder, any other value to AdConstants.HistoryRemover
    @Override
    public final void adLoaded(String string, AppnextAdCreativeType appnextAdCreativeType) {
        // Neither the string nor the creative type is read; any selector other than 0, such as 1,
        // takes the default branch.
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
