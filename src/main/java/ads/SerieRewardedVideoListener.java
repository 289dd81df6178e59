package ads;

import com.garvara.tv.util.DialogHelper;
import com.appodeal.ads.RewardedVideoCallbacks;
import com.garvara.tv.data.local.entity.History;
import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.seriedetails.SerieDetailsActivity;

/**
 * Resumes the series from its history entry once the rewarded video finishes. Every other event
 * does nothing, including load failures; a show failure shows the ad-failed dialog.
 */
public class SerieRewardedVideoListener implements RewardedVideoCallbacks {
    public final SerieDetailsActivity activity;
    public final History history;
    public final Media media;

    public SerieRewardedVideoListener(SerieDetailsActivity activity, History history, Media media) {
        this.activity = activity;
        this.history = history;
        this.media = media;
    }

    @Override
    public void onRewardedVideoLoaded(boolean b) {

    }

    @Override
    public void onRewardedVideoFailedToLoad() {

    }

    @Override
    public void onRewardedVideoShown() {

    }

    @Override
    public void onRewardedVideoShowFailed() {
        DialogHelper.showAdFailedDialog(activity);
    }

    /**
     * The reward amount and currency are ignored.
     */
    @Override
    public void onRewardedVideoFinished(double v, String s) {
        activity.playHistory(history, media);
    }

    @Override
    public void onRewardedVideoClosed(boolean b) {

    }

    @Override
    public void onRewardedVideoExpired() {

    }

    @Override
    public void onRewardedVideoClicked() {

    }
}
