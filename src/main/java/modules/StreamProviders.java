/*
 * A Dagger factory keyed by caseId: 0 builds a fresh MediaComponents on each get(), and any other
 * value delegates to ServiceProvider with case 0, where AdServiceProviders uses case 1.
 */
package modules;

import app.di2.AppModule;
import app.di2.ServiceProvider;

import dagger.internal.Factory;

import playerstate.MediaComponents;

/**
 * caseId 0 yields a new MediaComponents, 1 the stream hosts' client (as ServiceProvider builds
 * it).
 */
public final class StreamProviders implements Factory {
  public final AppModule appModule;
  public final int caseId;

  public StreamProviders(AppModule appModule, int caseId) {
    this.appModule = appModule;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        return new MediaComponents();
      default:
        return new ServiceProvider(appModule, 0).get();
    }
  }
}
