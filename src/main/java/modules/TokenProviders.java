package modules;

import app.di2.AppModule;
import app.di2.PreferenceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

import repository.MediaRepository;

import storage.ConfigPrefs;

import viewmodel.GenreViewModel;

/**
 * (AppModule, Application provider, caseId) yields what PreferenceProvider builds for that case: 0
 * the stored string, 1 the premium flag, 2 the TokenPrefs. (repository, ConfigPrefs providers)
 * yields a new GenreViewModel on every get().
 */
public final class TokenProviders implements Factory {
  public final AppModule appModule;
  public final Provider provider;
  public final Provider configPrefs;
  public final int caseId;

  public TokenProviders(AppModule appModule, Provider provider, int caseId) {
    this.appModule = appModule;
    this.provider = provider;
    this.configPrefs = null;
    this.caseId = caseId;
  }

  public TokenProviders(Provider provider, Provider configPrefs) {
    this.appModule = null;
    this.provider = provider;
    this.configPrefs = configPrefs;
    this.caseId = 3;
  }

  @Override
  public Object get() {
    if (caseId == 3) {
      return new GenreViewModel((MediaRepository) provider.get(), (ConfigPrefs) configPrefs.get());
    }
    return new PreferenceProvider(appModule, provider, caseId).get();
  }
}
