/*
 * A Dagger factory with two shapes: the three-argument constructor wraps the PaymentGateway from
 * provider in a payment service chosen by caseId, while the two-provider constructor fixes caseId
 * at 2 for a SuggestViewModel.
 */
package modules;

import app.di2.AppModule;

import billing.PaypalService;
import billing.StripeService;

import dagger.internal.Factory;
import javax.inject.Provider;

import payment.PaymentGateway;

import repository.MediaRepository;

import storage.ConfigPrefs;

import app.viewmodel.SuggestViewModel;

/**
 * (AppModule, PaymentGateway provider, caseId) yields a StripeService for 0 and a PaypalService for
 * 1. (repository, ConfigPrefs providers) yields a new SuggestViewModel on every get().
 */
public final class BillingProviders implements Factory {
  public final AppModule appModule;
  public final Provider provider;
  public final Provider configPrefs;
  public final int caseId;

  public BillingProviders(AppModule appModule, Provider provider, int caseId) {
    this.appModule = appModule;
    this.provider = provider;
    // configPrefs stays null here; only the default branch reads it, which caseId 0 and 1 do not
    // reach.
    this.configPrefs = null;
    this.caseId = caseId;
  }

  public BillingProviders(Provider provider, Provider configPrefs) {
    this.appModule = null;
    this.provider = provider;
    this.configPrefs = configPrefs;
    this.caseId = 2;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        return new StripeService((PaymentGateway) provider.get());
      case 1:
        return new PaypalService((PaymentGateway) provider.get());
      // Every get() builds a new view model, reading both providers afresh.
      default:
        return new SuggestViewModel((MediaRepository) provider.get(), (ConfigPrefs) configPrefs.get());
    }
  }
}
