/*
 * A Dagger factory keyed by caseId; case 0 hands its own provider to a PreferenceProvider with
 * case 2 on the same AppModule, and the default asks the module for the Application's preferences.
 */
package modules;

import android.app.Application;

import app.di2.AppModule;
import app.di2.PreferenceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * caseId 0 yields the account's TokenPrefs, 1 the key the repository sends with the status check,
 * and 2 the app's SharedPreferences. provider supplies the Application.
 */
public final class PreferencesProviders implements Factory {
  public final AppModule appModule;
  public final Provider provider;
  public final int caseId;

  public PreferencesProviders(AppModule appModule, Provider provider, int caseId) {
    this.appModule = appModule;
    this.provider = provider;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        return new PreferenceProvider(appModule, provider, 2).get();
      case 1:
        // The key's value is not in the sources.
        return "";
      default:
        // Any caseId besides 0 and 1 reaches this branch and needs provider to yield an
        // Application.
        return appModule.getPreferences((Application) provider.get());
    }
  }
}
