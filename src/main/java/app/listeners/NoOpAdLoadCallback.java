/*
 * Ad load callback whose two methods are empty, so load results and errors are dropped. The
 * constructor's activity argument is not kept.
 */
package app.listeners;

import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.error.VungleException;

public class NoOpAdLoadCallback implements LoadAdCallback {
    public NoOpAdLoadCallback(AnimeDetailsActivity activity) {
    }

    @Override
    public void onAdLoad(String str) {

    }

    @Override
    public void onError(String str, VungleException vungleException) {

    }
}
