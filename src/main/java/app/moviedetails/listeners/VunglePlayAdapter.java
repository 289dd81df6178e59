/*
 * Vungle play callback whose every method is empty, so start, end, click, view, reward, leaving
 * the app and errors all cause no action; the Activity argument is not stored.
 */
package app.moviedetails.listeners;

import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

public class VunglePlayAdapter implements PlayAdCallback {

    public VunglePlayAdapter(MovieDetailsActivity activity) {
    }

    @Override
    public void onAdStart(String id) {
    }

    @Override
    public void onAdEnd(String id) {
    }

    @Override
    public void onAdEnd(String id, boolean completed, boolean isCtaClicked) {
    }

    @Override
    public void onAdClick(String id) {
    }

    @Override
    public void onAdLeftApplication(String id) {
    }

    @Override
    public void creativeId(String creativeId) {
    }

    @Override
    public void onAdViewed(String id) {
    }

    /**
     * A reward event here does not start playback.
     */
    @Override
    public void onAdRewarded(String id) {
    }

    @Override
    public void onError(String id, VungleException exception) {
    }
}
