/*
 * Dagger factory that builds a new MainViewModel on every get call. The first repository provider
 * supplies mediaRepository and the second supplies genreRepository, matching the constructor's
 * argument order.
 */
package app.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;
import repository.MediaRepository;
import storage.ConfigPrefs;

public final class MainViewModelFactory implements Factory<MainViewModel> {
    public final Provider<MediaRepository> apiRepositoryProvider;
    public final Provider<MediaRepository> mediaRepositoryProvider;
    public final Provider<ConfigPrefs> configPrefsProvider;

    public MainViewModelFactory(
            Provider<MediaRepository> apiRepositoryProvider,
            Provider<MediaRepository> mediaRepositoryProvider,
            Provider<ConfigPrefs> configPrefsProvider
    ) {
        this.apiRepositoryProvider = apiRepositoryProvider;
        this.mediaRepositoryProvider = mediaRepositoryProvider;
        this.configPrefsProvider = configPrefsProvider;
    }

    @Override
    public MainViewModel get() {
        // Every call asks the providers again, so whether both repositories are the same object
        // depends on how the providers are bound.
        MainViewModel viewModel = new MainViewModel(apiRepositoryProvider.get(), mediaRepositoryProvider.get());
        // The config prefs are requested but not passed on
        configPrefsProvider.get();
        return viewModel;
    }
}
