/*
 * Holds the playback clients in public mutable fields. The constructor sets only apiService; the
 * other fields stay null until the factory assigns them, so reading them earlier yields null.
 */
package repository;

import app.api.ApiService;
import storage.ConfigPrefs;

/**
 * The clients and stored config the component hands to the details screens' playback: the main
 * ApiService from the constructor, the rest set as fields once it is built.
 */
public class PlaybackUseCase {
    public ApiService apiService;
    public ConfigPrefs configPrefs;
    public ApiService deviceIdStore;
    public ApiService cacheStore;

    public PlaybackUseCase(ApiService apiService) {
        this.apiService = apiService;
    }
}
