/*
 * Vungle load callback whose load and error handlers both do nothing; the owner passed to the
 * constructor is not kept.
 */
package app.ui.dialogs;

import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class NoOpAdLoadCallback implements LoadAdCallback {
    public NoOpAdLoadCallback(ContinueEpisodesAdapter.EpisodeAdOwner adOwner) {
    }

    @Override
    public void onAdLoad(String id) {

    }

    @Override
    public void onError(String id, VungleException cause) {

    }
}
