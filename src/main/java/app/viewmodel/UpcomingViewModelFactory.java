package app.viewmodel;

import app.api.ApiService;
import repository.MediaRepository;
import factories.InstanceFactory;
import providers.InstanceProvider;
import storage.ConfigPrefs;

/**
 * The constructor takes only repository and session, so settings is set on the built object
 * afterwards. The parameter order here (repository, session, settings) differs from
 * HomeViewModelFactory's.
 */
public final class UpcomingViewModelFactory implements InstanceFactory {
    @Override
    public Object get() {
        UpcomingViewModel upcoming = new UpcomingViewModel(
            this.repositoryProvider.get(),
            this.sessionProvider.get()
        );
        upcoming.settings = this.settingsProvider.get();
        return upcoming;
    }

    public UpcomingViewModelFactory(InstanceProvider<MediaRepository> repository, InstanceProvider<ConfigPrefs> session, InstanceProvider<ApiService> settings) {
        this.repositoryProvider = repository;
        this.sessionProvider = session;
        this.settingsProvider = settings;
    }

    public final InstanceProvider<MediaRepository> repositoryProvider;

    public final InstanceProvider<ConfigPrefs> sessionProvider;

    public final InstanceProvider<ApiService> settingsProvider;
}
