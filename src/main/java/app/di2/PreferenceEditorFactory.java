/*
 * Provides a SharedPreferences.Editor for the private Preferences file, which is the file
 * AppModule.getPreferences opens. Each get() returns a fresh editor, so its changes take effect
 * only after that editor's apply or commit.
 */
package app.di2;

import dagger.internal.Factory;
import javax.inject.Provider;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;

public final class PreferenceEditorFactory implements Factory {
  public final AppModule appModule;

  public final Provider<Application> applicationProvider;

  public PreferenceEditorFactory(AppModule appModule,
      Provider<Application> applicationProvider) {
    this.appModule = appModule;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Object get() {
    AppModule module = appModule;
    // The Application is fetched before the module null check, so the provider is called even when
    // the module is null.
    Application application = applicationProvider.get();
    Objects.requireNonNull(module);
    SharedPreferences.Editor editor = application.getSharedPreferences("Preferences", Context.MODE_PRIVATE).edit();
    Objects.requireNonNull(editor, "Cannot return null from a non-@Nullable @Provides method");
    return editor;
  }
}
