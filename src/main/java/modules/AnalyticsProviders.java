/*
 * A Dagger factory keyed by caseId; nothing is cached, so each get() for 1 builds a fresh
 * SpeedSelector, and every caseId other than 0 and 1 builds a fresh AnalyticsClient.
 */
package modules;

import analytics.AnalyticsClient;

import app.di2.AppModule;

import dagger.internal.Factory;

import speed.SpeedSelector;

/**
 * caseId 0 yields the YouTube key string, 1 a new SpeedSelector, 2 a new AnalyticsClient.
 */
public final class AnalyticsProviders implements Factory {
  public final AppModule appModule;
  public final int caseId;

  public AnalyticsProviders(AppModule appModule, int caseId) {
    this.appModule = appModule;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        // The key's value is not in the sources.
        return "";
      case 1:
        return new SpeedSelector();
      default:
        return new AnalyticsClient();
    }
  }
}
