/*
 * Dagger factory that builds a new SearchViewModel2 from the repository provider on every get
 * call.
 */
package app.viewmodel;

import app.api.ApiService;
import dagger.internal.Factory;
import javax.inject.Provider;
import repository.MediaRepository;
import storage.ConfigPrefs;

public final class SearchViewModelFactory implements Factory<SearchViewModel2> {
    public final Provider<MediaRepository> repositoryProvider;
    public final Provider<ApiService> apiServiceProvider;
    public final Provider<ConfigPrefs> configPrefsProvider;

    public SearchViewModelFactory(
            Provider<MediaRepository> repositoryProvider,
            Provider<ApiService> apiServiceProvider,
            Provider<ConfigPrefs> configPrefsProvider
    ) {
        this.repositoryProvider = repositoryProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.configPrefsProvider = configPrefsProvider;
    }

    @Override
    public SearchViewModel2 get() {
        // The three providers are queried in declared order on every call.
        MediaRepository repository = repositoryProvider.get();
        // The api service and config prefs are requested but not passed on
        apiServiceProvider.get();
        configPrefsProvider.get();
        return new SearchViewModel2(repository);
    }
}
