package modules;

import app.di2.AppModule;
import app.di2.PreferencesFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

import repository.MediaRepository;

import storage.ConfigPrefs;

import viewmodel.RegisterViewModel;

/**
 * (AppModule, Application provider) yields the ConfigPrefs; (repository, ConfigPrefs providers)
 * a new RegisterViewModel on every get().
 */
public final class ConfigProviders implements Factory {
  public final AppModule appModule;
  public final Provider provider;
  public final Provider configPrefs;

  public ConfigProviders(AppModule appModule, Provider provider) {
    this.appModule = appModule;
    this.provider = provider;
    this.configPrefs = null;
  }

  public ConfigProviders(Provider provider, Provider configPrefs) {
    this.appModule = null;
    this.provider = provider;
    this.configPrefs = configPrefs;
  }

  @Override
  public Object get() {
    if (configPrefs == null) {
      return new PreferencesFactory(appModule, provider).get();
    }
    return new RegisterViewModel((MediaRepository) provider.get(), (ConfigPrefs) configPrefs.get());
  }
}
