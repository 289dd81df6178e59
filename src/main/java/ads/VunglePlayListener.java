/*
 * Vungle playback callback holding the history entry and media to play once the ad is over. The
 * series activity is used both for playback and for the failure dialog.
 */
package ads;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.error.VungleException;

/**
 * Vungle play listener for the series screen. Only the three-argument end event starts the stream;
 * an error shows the app's ad-failed dialog.
 */
public class VunglePlayListener implements PlayAdCallback {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public VunglePlayListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void creativeId(String creativeId) {

    }

    @Override
    public void onAdStart(String placementId) {

    }

    @Override
    public void onAdEnd(String placementId, boolean wasSuccessfulView, boolean wasCallToActionClicked) {
        // Neither wasSuccessfulView nor wasCallToActionClicked is checked, so playback starts
        // however the ad ended.
        activity.playHistory(history, media);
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
    public void onError(String placementId, VungleException throwable) {
        // No playback follows an error; the user sees only the dialog.
        DialogHelper.showAdFailedDialog(activity);
    }

    @Override
    public void onAdViewed(String placementId) {

    }
}
