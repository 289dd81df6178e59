/*
 * Dagger factory that combines constructor and field injection: it constructs a PlaybackUseCase
 * with one ApiService, then assigns the remaining fields on it. Every get() resolves all five
 * providers again and returns a new instance.
 */
package repository;

import app.api.ApiService;
import storage.ConfigPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a new PlaybackUseCase on every get() and fills its fields, as the component's
 * createPlaybackUseCase does.
 */
public final class PlaybackUseCaseFactory implements Factory<PlaybackUseCase> {
    public final Provider<ApiService> apiService;
    public final Provider<ApiService> fieldApiService;
    public final Provider<ConfigPrefs> configPrefs;
    public final Provider<ApiService> deviceIdStore;
    public final Provider<ApiService> cacheStore;

    public PlaybackUseCaseFactory(Provider<ApiService> apiService, Provider<ApiService> fieldApiService,
                                  Provider<ConfigPrefs> configPrefs, Provider<ApiService> deviceIdStore,
                                  Provider<ApiService> cacheStore) {
        this.apiService = apiService;
        this.fieldApiService = fieldApiService;
        this.configPrefs = configPrefs;
        this.deviceIdStore = deviceIdStore;
        this.cacheStore = cacheStore;
    }

    @Override
    public PlaybackUseCase get() {
        PlaybackUseCase playbackUseCase = new PlaybackUseCase(apiService.get());
        // This overwrites the apiService set by the constructor, so the instance ends up holding
        // the fieldApiService binding.
        playbackUseCase.apiService = fieldApiService.get();
        playbackUseCase.configPrefs = configPrefs.get();
        playbackUseCase.deviceIdStore = deviceIdStore.get();
        playbackUseCase.cacheStore = cacheStore.get();
        return playbackUseCase;
    }
}
