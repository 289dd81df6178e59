/*
 * Serves four bindings by caseId: 0 returns a stored preference string, 1 a boolean from comparing
 * a stored string, 2 a TokenPrefs over the Preferences file and 3 a DetailViewModel. The
 * two-Provider constructor selects case 3, where dependency holds a Provider of ConfigPrefs; the
 * other constructor stores an AppModule there.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;

import app.viewmodel.DetailViewModel;

import repository.MediaRepository;

import java.util.Objects;

import storage.ConfigPrefs;
import storage.TokenPrefs;

public final class PreferenceProvider implements Factory {
  public final int caseId;
  public final Object dependency;
  public final Provider provider;

  public PreferenceProvider(AppModule appModule, Provider provider,int caseId) {
    this.caseId = caseId;
    this.dependency = appModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    switch (caseId) {
      case 0:
        {
          final AppModule appModule = (AppModule) this.dependency;
          // The default passed to getString is String.valueOf of a string compared with itself,
          // which is "true", so an absent key yields "true".
          String string = appModule.getPreferences((Application) provider.get())
              .getString(appModule.getPreferenceKey(),
                  String.valueOf(appModule.getDefaultValue().equals(appModule.getDefaultValue())));
          Objects.requireNonNull(string, "Cannot return null from a non-@Nullable @Provides method");
          return string;
        }
      case 1:
        {
          final AppModule appModule1 = (AppModule) this.dependency;
          // Returns true unless the stored value equals the secondary value, and an absent key is
          // compared as "true". This reads the same key as case 0, since both key getters decode
          // the same literal.
          return !appModule1.getPreferences((Application) provider.get())
              .getString(appModule1.getSecondaryKey(),
                  String.valueOf(appModule1.getSecondaryValue().equals(appModule1.getSecondaryValue())))
              .equals(appModule1.getSecondaryValue());
        }
      case 2:
        {
          final AppModule appModule2 = (AppModule) this.dependency;
          Application application = (Application) provider.get();
          Objects.requireNonNull(appModule2);
          return new TokenPrefs(application.getSharedPreferences("Preferences", Context.MODE_PRIVATE));
        }
      default:
        {
          // The repository comes from provider and the ConfigPrefs from the dependency provider,
          // each fetched once per get().
          MediaRepository repository = (MediaRepository) provider.get();
          ConfigPrefs configPrefs = (ConfigPrefs) ((Provider) this.dependency).get();
          return new DetailViewModel(repository, configPrefs);
        }
    }
  }

  public PreferenceProvider(Provider provider, Provider dependency) {
    this.caseId =3;
    this.provider = provider;
    this.dependency = dependency;
  }
}
