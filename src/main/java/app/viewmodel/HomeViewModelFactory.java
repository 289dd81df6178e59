package app.viewmodel;

import app.api.ApiService;
import repository.MediaRepository;
import factories.InstanceFactory;
import providers.InstanceProvider;
import storage.ConfigPrefs;

/**
 * Every get() builds a new HomeViewModel from fresh provider values. The arguments are passed as
 * repository, settings, session, matching the constructor's order.
 */
public final class HomeViewModelFactory implements InstanceFactory {
    @Override
    public Object get() {
        return new HomeViewModel(
                this.repositoryProvider.get(),
                this.settingsProvider.get(),
                this.sessionProvider.get()
        );
    }

    public HomeViewModelFactory(
            InstanceProvider<MediaRepository> repository,
            InstanceProvider<ApiService> settings,
            InstanceProvider<ConfigPrefs> session
    ) {
        this.repositoryProvider = repository;
        this.settingsProvider = settings;
        this.sessionProvider = session;
    }

    public final InstanceProvider<MediaRepository> repositoryProvider;

    public final InstanceProvider<ApiService> settingsProvider;

    public final InstanceProvider<ConfigPrefs> sessionProvider;
}
