/*
 * A Dagger factory keyed by caseId; 0 and 1 share one branch, each get() delegating to a new
 * AdServiceProvider with case 1, and any other caseId takes the default.
 */
package modules;

import app.di2.AdServiceProvider;
import app.di2.AppModule;

import dagger.internal.Factory;

/**
 * caseId 0 and 1 yield a main ApiService client (as AdServiceProvider builds it), 2 the share
 * link's string.
 */
public final class ApiProviders implements Factory {
  public final AppModule appModule;
  public final int caseId;

  public ApiProviders(AppModule appModule, int caseId) {
    this.appModule = appModule;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
      case 1:
        return new AdServiceProvider(appModule, 1).get();
      default:
        // The link's value is not in the sources.
        return "";
    }
  }
}
