/*
 * A Dagger factory that fetches the Application from provider before looking at caseId, so both
 * cases need it; 0 reuses PackageInfoProviders.installedApp and passes on its null.
 */
package modules;

import android.app.Application;
import android.content.Context;

import app.di2.AppModule;

import dagger.internal.Factory;
import javax.inject.Provider;

import storage.PrefsWarmup;

/**
 * caseId 0 yields the ApplicationInfo of an installed traffic-capture app (HttpCanary), or null
 * when it is not installed; 1 a PrefsWarmup on the "Preferences" file. provider supplies the
 * Application.
 */
public final class AppInfoProviders implements Factory {
  public final AppModule appModule;
  public final Provider provider;
  public final int caseId;

  public AppInfoProviders(AppModule appModule, Provider provider, int caseId) {
    this.appModule = appModule;
    this.provider = provider;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    Application application = (Application) provider.get();
    switch (caseId) {
      case 0:
        return PackageInfoProviders.installedApp(application, "com.guoshi.httpcanary");
      default:
        // "Preferences" in private mode is the same file DaoProviders opens for UserPrefs, so both
        // read and write one store.
        return new PrefsWarmup(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
    }
  }
}
