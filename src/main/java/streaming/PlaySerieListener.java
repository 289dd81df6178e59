/*
 * Receives Vungle play events for the streaming details activity and ignores them all, so this
 * ad's start, end, reward or error never starts or stops a stream.
 */
package streaming;

import com.garvara.tv.ui.streaming.StreamingetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle banner of the streaming details screen: nothing to do on its events.
 */
public final class PlaySerieListener implements PlayAdCallback {
    public final StreamingetailsActivity activity;

    public PlaySerieListener(StreamingetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdStart(String placementId) {
    }

    @Override
    public void onAdEnd(String placementId) {
    }

    @Override
    public void onAdClick(String placementId) {
    }

    /**
     * Unlike the rewarded listeners of this screen, a reward here starts no playback.
     */
    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    /**
     * The placement id and exception are dropped.
     */
    @Override
    public void onError(String placementId, VungleException exception) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }
}
