/*
 * A Dagger factory that asks provider for the database on every get() and returns its AnimeDao;
 * provider must yield an EasyPlexDatabase or the cast fails.
 */
package modules;

import app.di2.AppModule;

import com.garvara.tv.data.local.EasyPlexDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Yields the AnimeDao of the database the provider supplies.
 */
public final class AnimeDaoProvider implements Factory {
  public final AppModule appModule;
  public final Provider provider;

  public AnimeDaoProvider(AppModule appModule, Provider provider) {
    this.appModule = appModule;
    this.provider = provider;
  }

  @Override
  public Object get() {
    return ((EasyPlexDatabase) provider.get()).animeDao();
  }
}
