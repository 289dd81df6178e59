/*
 * A Dagger factory whose provider type depends on caseId: an Application for 0, an
 * EasyPlexDatabase for 1 and 2, so a mismatch fails the cast in get().
 */
package modules;

import android.app.Application;
import android.content.Context;

import app.di2.AppModule;

import com.garvara.tv.data.local.EasyPlexDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

import storage.UserPrefs;

/**
 * caseId 0 yields a UserPrefs on the "Preferences" file (provider supplies the Application); 1 the
 * DownloadDao and 2 the StreamDao of the database provider supplies.
 */
public final class DaoProviders implements Factory {
  public final AppModule appModule;
  public final Provider provider;
  public final int caseId;

  public DaoProviders(AppModule appModule, Provider provider, int caseId) {
    this.appModule = appModule;
    this.provider = provider;
    this.caseId = caseId;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        // "Preferences" in private mode is the same file AppInfoProviders wraps in PrefsWarmup; a
        // new UserPrefs is built on each get().
        return new UserPrefs(((Application) provider.get()).getSharedPreferences("Preferences", Context.MODE_PRIVATE));
      case 1:
        return ((EasyPlexDatabase) provider.get()).downloadDao();
      default:
        return ((EasyPlexDatabase) provider.get()).streamDao();
    }
  }
}
