/*
 * A Dagger factory whose provider yields an AnalyticsClient for caseId 0 and the database
 * otherwise; case 0 builds a new PaymentGateway on each get(), the type BillingProviders' payment
 * services are built on.
 */
package modules;

import analytics.AnalyticsClient;

import app.di2.AppModule;

import com.garvara.tv.data.local.EasyPlexDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

import payment.PaymentGateway;

/**
 * caseId 0 yields a PaymentGateway on the AnalyticsClient provider supplies, 1 the SeriesDao of
 * the database provider supplies.
 */
public final class SeriesProviders implements Factory {
  public final AppModule appModule;
  public final Provider provider;
  public final int caseId;

  public SeriesProviders(AppModule appModule, Provider provider, int caseId) {
    this.appModule = appModule;
    this.provider = provider;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        return new PaymentGateway((AnalyticsClient) provider.get());
      default:
        return ((EasyPlexDatabase) provider.get()).seriesDao();
    }
  }
}
