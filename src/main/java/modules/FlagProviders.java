package modules;

import app.di2.AppModule;
import app.di2.MiscProvider;
import app.viewmodel.UpcomingViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import repository.LayoutConfig;

/**
 * With an AppModule, caseId 0 yields whether a VPN interface is up and 1 a constant string (both
 * as MiscProvider builds them). With a LayoutConfig provider, caseId 2 yields a new
 * UpcomingViewModel on every get().
 */
public final class FlagProviders implements Factory {
  public final Object dependency;
  public final int caseId;

  public FlagProviders(Object dependency, int caseId) {
    this.dependency = dependency;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
      case 1:
        return new MiscProvider(dependency, caseId).get();
      default:
        return new UpcomingViewModel((LayoutConfig) ((Provider) dependency).get());
    }
  }
}
