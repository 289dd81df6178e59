/*
 * Dagger factory whose kind picks the view model: 0 builds a LibraryViewModel and any other kind a
 * ListViewModel, each from the provider's value cast to MediaRepository.
 */
package app.viewmodel;

import javax.inject.Provider;
import dagger.internal.Factory;
import repository.MediaRepository;

public final class ProviderFactory implements Factory {
  public final Provider repoProvider;

  public final int kind;

  public ProviderFactory(Provider repoProvider, int kind) {
    this.kind = kind;
    this.repoProvider = repoProvider;
  }

  @Override
  public Object get() {
    switch (this.kind) {
      case 0: return new LibraryViewModel((MediaRepository) repoProvider.get());
      default: return new ListViewModel((MediaRepository) repoProvider.get());
    }
  }
}
