/*
 * One factory class serves two view models, chosen by kind, which is fixed at construction. The
 * untyped provider must supply the type that kind expects.
 */
package viewmodel;

import app.viewmodel.GenresViewModel;
import app.viewmodel.PlaybackViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import repository.LayoutConfig;
import repository.MediaRepository;

/**
 * kind 0 builds a PlaybackViewModel on the LayoutConfig the provider supplies; any other kind a
 * GenresViewModel on the MediaRepository it supplies. Each get() builds a new one.
 */
public final class FavoriteHistoryViewModelFactory implements Factory {
  public final Provider provider;
  public final int kind;

  public FavoriteHistoryViewModelFactory(Provider provider, int kind) {
    this.provider = provider;
    this.kind = kind;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        // The cast is checked only when get() runs, so a provider of the wrong type fails here
        // with ClassCastException.
        return new PlaybackViewModel((LayoutConfig) provider.get());
      default:
        return new GenresViewModel((MediaRepository) provider.get());
    }
  }
}
