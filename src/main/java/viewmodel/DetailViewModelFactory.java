/*
 * Dependency-injection factory for the details screen's view model. On each call, get() pulls a
 * fresh value from each provider and passes the repository and both preference stores to the
 * DetailsViewModel constructor.
 */
package viewmodel;

import app.viewmodel.DetailsViewModel;

import dagger.internal.Factory;
import javax.inject.Provider;

import repository.MediaRepository;
import repository.PlaybackUseCase;

import storage.ConfigPrefs;
import storage.TokenPrefs;

/**
 * Builds a new DetailsViewModel on every get(). The playback use case is built too, though the
 * view model does not keep it.
 */
public final class DetailViewModelFactory implements Factory<DetailsViewModel> {
  public final Provider<PlaybackUseCase> playbackUseCase;
  public final Provider<MediaRepository> repository;
  public final Provider<ConfigPrefs> configPrefs;
  public final Provider<TokenPrefs> tokenPrefs;

  public DetailViewModelFactory(Provider<PlaybackUseCase> playbackUseCase, Provider<MediaRepository> repository,
      Provider<ConfigPrefs> configPrefs, Provider<TokenPrefs> tokenPrefs) {
    this.playbackUseCase = playbackUseCase;
    this.repository = repository;
    this.configPrefs = configPrefs;
    this.tokenPrefs = tokenPrefs;
  }

  @Override
  public DetailsViewModel get() {
    // Called before the other providers, so any failure building the use case stops get() before a
    // view model is made.
    playbackUseCase.get();
    return new DetailsViewModel(repository.get(), configPrefs.get(), tokenPrefs.get());
  }
}
