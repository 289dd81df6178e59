/*
 * Serves two bindings, chosen by constructor rather than by a caller-supplied number. The
 * (AppModule, Provider) constructor sets case 0, which wraps the Preferences file in a
 * ConfigPrefs. The (Provider, Provider) constructor sets case 1, which builds a MediaViewModel
 * from a MediaRepository provider and a ConfigPrefs provider.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

import app.viewmodel.MediaViewModel;

import repository.MediaRepository;

import java.util.Objects;

import storage.ConfigPrefs;

public final class PreferencesFactory implements Factory {
  public final int caseId;
  public final Object dependency;
  public final Provider provider;

  public PreferencesFactory(Provider provider, Provider dependency) {
    this.caseId = 1;
    this.provider = provider;
    this.dependency = dependency;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        {
          AppModule appModule = (AppModule) this.dependency;
          Application application = (Application) provider.get();
          Objects.requireNonNull(appModule);
          return new ConfigPrefs(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        }
      default:
        {
          // Any caseId other than 0 comes here; provider supplies the repository and dependency
          // supplies the ConfigPrefs, each fetched on every get().
          MediaRepository repository = (MediaRepository) provider.get();
          ConfigPrefs configPrefs = (ConfigPrefs) ((Provider) this.dependency).get();
          return new MediaViewModel(repository, configPrefs);
        }
    }
  }

  public PreferencesFactory(AppModule dependency, Provider provider) {
    this.caseId = 0;
    this.dependency = dependency;
    this.provider = provider;
  }
}
