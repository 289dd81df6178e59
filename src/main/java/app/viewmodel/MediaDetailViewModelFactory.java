/*
 * Dagger factory that builds a new MediaDetailViewModel on each get, taking the AdConfig2
 * repository, the media repository and the preferences from their providers. The constructor's
 * parameter order (AdConfig2, MediaRepository, ConfigPrefs) differs from the field order, and
 * callers must follow the parameter order.
 */
package app.viewmodel;

import javax.inject.Provider;
import dagger.internal.Factory;
import repository.AdConfig2;
import repository.MediaRepository;
import storage.ConfigPrefs;

public final class MediaDetailViewModelFactory implements Factory {
  public final Provider<ConfigPrefs> preferencesProvider;

  public final Provider<AdConfig2> repoProvider;

  public final Provider<MediaRepository> mediaRepositoryProvider;

  public MediaDetailViewModelFactory(Provider<AdConfig2> repoProvider, Provider<MediaRepository> mediaRepositoryProvider, Provider<ConfigPrefs> preferencesProvider) {
    super();
    this.repoProvider = repoProvider;
    this.mediaRepositoryProvider = mediaRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public Object get() {
    return new MediaDetailViewModel(this.repoProvider.get(), this.mediaRepositoryProvider.get(), this.preferencesProvider.get());
  }
}
