/*
 * A Dagger factory keyed by caseId; any value other than 0 builds a fresh PlaybackController on
 * every get(), so sharing one controller has to come from outside this class.
 */
package modules;

import app.di2.AppModule;
import playbackctl.PlaybackController;

import dagger.internal.Factory;

/**
 * caseId 0 yields the TMDB key string, 1 a new PlaybackController (the player screen's playback state machine).
 */
public final class DownloadProviders implements Factory {
  public final AppModule appModule;
  public final int caseId;

  public DownloadProviders(AppModule appModule, int caseId) {
    this.appModule = appModule;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        // The key's value is not in the sources.
        return "";
      default:
        return new PlaybackController();
    }
  }
}
