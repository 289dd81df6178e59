package app.viewmodel;

import javax.inject.Provider;
import dagger.internal.Factory;
import repository.AdConfig2;
import repository.MediaRepository;
import storage.ConfigPrefs;

public final class ViewModelFactory implements Factory {
  public final Provider appProvider;

  public final Provider secondProvider;

  public final int kind;

  public ViewModelFactory(Provider appProvider, Provider secondProvider, int kind) {
    this.kind = kind;
    this.appProvider = appProvider;
    this.secondProvider = secondProvider;
  }

  @Override
  public Object get() {
    // Kind 0 builds a MovieViewModel with ConfigPrefs; any other kind builds a SearchViewModel, so
    // the second provider must then yield an AdConfig2.
    switch (this.kind) {
      case 0: return new MovieViewModel((MediaRepository) appProvider.get(), (ConfigPrefs) secondProvider.get());
      default: return new SearchViewModel((MediaRepository) appProvider.get(), (AdConfig2) secondProvider.get());
    }
  }
}
