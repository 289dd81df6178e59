/*
 * The activity, the flag and the media are fixed at construction, so each choice needs a new
 * listener, and the reward callback always calls back into that same activity.
 */
package app.moviedetails.listeners;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.ui.moviedetails.MovieDetailsActivity;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

/**
 * AdMob reward of the movie details choice dialog: the media plays, or the downloads dialog opens
 * when the flag is off.
 */
public class AdmobRewardListener implements OnUserEarnedRewardListener {
    public final MovieDetailsActivity activity;
    public final boolean rewardGranted;
    public final Media media;

    public AdmobRewardListener(MovieDetailsActivity activity, boolean rewardGranted, Media media) {
        this.activity = activity;
        this.rewardGranted = rewardGranted;
        this.media = media;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        if (rewardGranted) {
            activity.playMedia(media);
        } else {
            activity.showDownloadsDialog(media);
        }
    }
}
