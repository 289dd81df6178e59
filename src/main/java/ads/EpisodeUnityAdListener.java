/*
 * Bridges Unity Ads show events to EpisodeDetailsActivity and keeps the activity and the episode
 * data it will play.
 */
package ads;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

/**
 * Starts the episode when a Unity ad show completes. Failures show the ad-failed dialog; starts and clicks start nothing.
 */
public class EpisodeUnityAdListener implements IUnityAdsShowListener {
    /**
     * Used both for the failure dialog and to start playback.
     */
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeUnityAdListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
        DialogHelper.showAdFailedDialog(activity);
    }

    @Override
    public void onUnityAdsShowStart(String s) {

    }

    @Override
    public void onUnityAdsShowClick(String s) {

    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The completion state is never read, so a skipped show starts playback just like a fully
        // watched one.
        activity.playEpisode(episodes);
    }
}
