/*
 * A Dagger factory keyed by caseId; 0 builds a fresh AdMobManager and 2 delegates to
 * AdServiceProvider with case 1, while 1, 3 and any other value share the default branch.
 */
package modules;

import app.di2.AdServiceProvider;
import app.di2.AppModule;

import dagger.internal.Factory;

import model.AdMobManager;

/**
 * caseId 0 yields a new AdMobManager, 1 the TMDB language string, 2 a main ApiService client (as
 * AdServiceProvider builds it), 3 the help link's string.
 */
public final class ServiceProviders implements Factory {
  public final AppModule appModule;
  public final int caseId;

  public ServiceProviders(AppModule appModule, int caseId) {
    this.appModule = appModule;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        return new AdMobManager();
      case 2:
        return new AdServiceProvider(appModule, 1).get();
      default:
        // The strings' values are not in the sources.
        return "";
    }
  }
}
