/*
 * Appnext ad-error callback whose behaviour is picked by an int selector. Two shared instances
 * exist, for 0 and for 1, and INSTANCE is the one for 1. On an error it reads the chosen class's
 * static value into a local and returns, changing no state.
 */
package ads2;

import app.details.AdConstants;

import com.appnext.core.callbacks.OnAdError;

public final class AppnextAdErrorListener implements OnAdError {
    public static final AppnextAdErrorListener ZERO_INSTANCE = new AppnextAdErrorListener(0);
    public static final AppnextAdErrorListener ONE_INSTANCE = new AppnextAdErrorListener(1);
    public static final AppnextAdErrorListener INSTANCE = ONE_INSTANCE;
    public final int selector;

    public AppnextAdErrorListener(int n) {
        selector = n;
    }

    // selector 0 belongs to PlayerEpisodesAdapter.EpisodeViewHolder, any other value to AdConstants.HistoryRemover
    @Override
    public final void adError(String string) {
        // The error string is ignored; any selector other than 0, such as 1, takes the default
        // branch.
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
