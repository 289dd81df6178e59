/*
 * Dagger factory that holds providers for the three dependencies AdConfig2 takes and builds a new
 * instance on each get(), resolving every provider at that time.
 */
package repository;

import app.api.ApiService;
import data.dao.AnimeDao;
import storage.ConfigPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an AdConfig2 from the component's bindings, in the component's argument order; the media
 * DAO, the cache client and the token store are handed over but not needed.
 */
public final class AdConfigFactory implements Factory<AdConfig2> {
    public final Provider<ApiService> apiService;
    public final Provider<AnimeDao> animeDao;
    public final Provider<ConfigPrefs> configPrefs;

    /**
     * The untyped providers are accepted only to match the component's argument order; they are
     * never stored.
     */
    public AdConfigFactory(Provider<ApiService> apiService, Provider<?> mediaDao, Provider<AnimeDao> animeDao,
                           Provider<?> cacheStore, Provider<ConfigPrefs> configPrefs, Provider<?> tokenPrefs) {
        this.apiService = apiService;
        this.animeDao = animeDao;
        this.configPrefs = configPrefs;
    }

    @Override
    public AdConfig2 get() {
        return new AdConfig2(apiService.get(), animeDao.get(), configPrefs.get());
    }
}
