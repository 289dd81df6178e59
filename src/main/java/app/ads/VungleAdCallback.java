/*
 * Implements Vungle's play-ad callback with every hook empty, so start, end, click, reward, view,
 * leave-application, creative id and error events are all dropped.
 */
package app.ads;

import com.garvara.tv.ui.base.BaseActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VungleAdCallback implements PlayAdCallback {

    /**
     * The activity argument is discarded, leaving the callback with no link to any screen.
     */
    public VungleAdCallback(BaseActivity activity) {

    }

    @Override
    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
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

    @Override
    public void onAdRewarded(String placementId) {
    }

    @Override
    public void onAdLeftApplication(String placementId) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdViewed(String placementId) {
    }

    @Override
    public void onError(String placementId, VungleException exception) {
    }
}
