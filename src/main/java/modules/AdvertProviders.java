/*
 * A Dagger factory keyed by caseId: 0 delegates to AdServiceProvider with case 1 on the same
 * AppModule, and every other value builds a fresh InterstitialAds on each get().
 */
package modules;

import app.di2.AdServiceProvider;
import app.di2.AppModule;

import dagger.internal.Factory;

import model.InterstitialAds;

/**
 * caseId 0 yields a main ApiService client (as AdServiceProvider builds it), 1 a new
 * InterstitialAds.
 */
public final class AdvertProviders implements Factory {
  public final AppModule appModule;
  public final int caseId;

  public AdvertProviders(AppModule appModule, int caseId) {
    this.appModule = appModule;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        return new AdServiceProvider(appModule, 1).get();
      default:
        return new InterstitialAds();
    }
  }
}
