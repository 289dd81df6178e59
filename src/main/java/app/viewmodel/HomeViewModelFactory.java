/*
 * Dagger factory that builds a new HomeViewModel on each get(), reading the repository, ApiService
 * and ConfigPrefs providers once per call in the constructor's parameter order.
 */
package app.viewmodel;

import app.api.ApiService;
import repository.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import storage.ConfigPrefs;

public final class HomeViewModelFactory implements Factory {
    @Override
    public Object get() {
        // Nothing is cached, so two calls give two view models, each with its own disposables and
        // paged lists.
        return new HomeViewModel(
                this.repositoryProvider.get(),
                this.settingsProvider.get(),
                this.sessionProvider.get()
        );
    }

    public HomeViewModelFactory(
            Provider<MediaRepository> repository,
            Provider<ApiService> settings,
            Provider<ConfigPrefs> session
    ) {
        this.repositoryProvider = repository;
        this.settingsProvider = settings;
        this.sessionProvider = session;
    }

    public final Provider<MediaRepository> repositoryProvider;

    public final Provider<ApiService> settingsProvider;

    public final Provider<ConfigPrefs> sessionProvider;
}
