/*
 * Opens the given latest-episodes entry through its owner as soon as an ad is displayed, then asks
 * the owner's outer adapter to load the next ad. Click, not-displayed and hidden events are
 * ignored.
 */
package app.ui.dialogs;

import com.garvara.tv.data.model.episode.LatestEpisodes;
import com.startapp.sdk.adsbase.Ad;
import com.startapp.sdk.adsbase.adlisteners.AdDisplayListener;

public class StartAppAdListener implements AdDisplayListener {

  public final LatestEpisodes episodes;
  public final LatestEpisodesAdapter.CastMenuHolder owner;

  public StartAppAdListener(LatestEpisodesAdapter.CastMenuHolder owner, LatestEpisodes episodes) {
    this.owner = owner;
    this.episodes = episodes;
  }

  @Override public void adDisplayed(Ad ad) {
    owner.openEpisode(episodes);
    // Reloads the ad object held by the outer adapter after the episode has been opened, so if
    // openEpisode throws, no reload is requested.
    owner.outer.startAppAd.loadAd();
  }

  @Override public void adClicked(Ad ad) { }

  @Override public void adNotDisplayed(Ad ad) { }

  @Override public void adHidden(Ad ad) { }
}
