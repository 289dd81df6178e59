/*
 * Implements the Vungle play-ad callback with every method body left empty, so ad start, both end
 * forms, click, reward, leave-application, error, creative id and view events are all accepted and
 * discarded. The class holds no fields, and nothing depends on the order of these calls.
 */
package app.listeners;

import com.garvara.tv.ui.animes.AnimeDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class AdPlaybackCallback implements PlayAdCallback {

    public AdPlaybackCallback(AnimeDetailsActivity activity) {
    }

    @Override
    public void onAdStart(String id) {

    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCTAClicked) {

    }

    @Override
    public void onAdEnd(String id) {

    }

    @Override
    public void onAdClick(String id) {

    }

    @Override
    public void onAdRewarded(String id) {

    }

    @Override
    public void onAdLeftApplication(String id) {

    }

    @Override
    public void onError(String id, VungleException exception) {

    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdViewed(String id) {

    }
}
