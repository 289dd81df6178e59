package ads;

import com.garvara.tv.util.DialogHelper;
import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.garvara.tv.ui.seriedetails.EpisodeDetailsActivity;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class EpisodeStartAppListener implements AdDisplayListener {
    public final EpisodeDetailsActivity activity;
    public final LatestEpisodes episodes;

    public EpisodeStartAppListener(EpisodeDetailsActivity activity, LatestEpisodes episodes) {
        this.activity = activity;
        this.episodes = episodes;
    }

    @Override
    public void adHidden(Ad ad) {

    }

    /**
     * Playback starts as soon as the ad is displayed, not when it is hidden. If the ad is never
     * displayed, the app's ad-failed dialog shows and nothing plays.
     */
    @Override
    public void adDisplayed(Ad ad) {
        activity.playEpisode(episodes);
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        DialogHelper.showAdFailedDialog(activity);
    }
}
