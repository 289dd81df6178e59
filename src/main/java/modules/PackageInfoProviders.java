/*
 * A Dagger factory keyed by caseId, plus the static installedApp helper that AppInfoProviders also
 * calls; the provider yields the database for 0 and the Application for any other caseId.
 */
package modules;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.di2.AppModule;

import com.garvara.tv.data.local.EasyPlexDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * caseId 0 yields the MediaDao of the database provider supplies; 1 the ApplicationInfo of an
 * installed root manager (Magisk), or null when it is not installed, for which provider supplies
 * the Application.
 */
public final class PackageInfoProviders implements Factory {
  public final AppModule appModule;
  public final Provider provider;
  public final int caseId;

  public PackageInfoProviders(AppModule appModule, Provider provider, int caseId) {
    this.appModule = appModule;
    this.provider = provider;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        return ((EasyPlexDatabase) provider.get()).mediaDao();
      default:
        return installedApp((Application) provider.get(), "com.topjohnwu.magisk");
    }
  }

  /** The ApplicationInfo of packageName, or null when no such app is installed. */
  public static ApplicationInfo installedApp(Application application, String packageName) {
    try {
      // Flags 0 asks for no extra metadata; a missing package throws NameNotFoundException, turned
      // into null here, so callers must check for null before using the result.
      return application.getPackageManager().getApplicationInfo(packageName, 0);
    } catch (PackageManager.NameNotFoundException e) {
      return null;
    }
  }
}
