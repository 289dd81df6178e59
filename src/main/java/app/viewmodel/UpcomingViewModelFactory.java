/*
 * Dagger factory that builds a new UpcomingViewModel on each get(): the repository and session go
 * to the constructor and settings is set on the field afterwards, so the instance is complete only
 * once get() returns.
 */
package app.viewmodel;

import app.api.ApiService;
import repository.MediaRepository;
import dagger.internal.Factory;
import javax.inject.Provider;
import storage.ConfigPrefs;

public final class UpcomingViewModelFactory implements Factory {
    @Override
    public Object get() {
        UpcomingViewModel upcoming = new UpcomingViewModel(
            this.repositoryProvider.get(),
            this.sessionProvider.get()
        );
        upcoming.settings = this.settingsProvider.get();
        return upcoming;
    }

    /**
     * Order is repository, session, settings, which differs from HomeViewModelFactory's
     * repository, settings, session.
     */
    public UpcomingViewModelFactory(Provider<MediaRepository> repository, Provider<ConfigPrefs> session, Provider<ApiService> settings) {
        this.repositoryProvider = repository;
        this.sessionProvider = session;
        this.settingsProvider = settings;
    }

    public final Provider<MediaRepository> repositoryProvider;

    public final Provider<ConfigPrefs> sessionProvider;

    public final Provider<ApiService> settingsProvider;
}
