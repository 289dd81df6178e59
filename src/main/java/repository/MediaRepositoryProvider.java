/*
 * Dagger factory that keeps providers only for the eleven values the MediaRepository constructor
 * takes. Every get() calls each kept provider once and builds a new repository. The constructor
 * arguments are positional, so swapping two providers of the same type, such as apiService and
 * api, compiles but wires the wrong instances.
 */
package repository;

import app.api.ApiService;
import data.dao.AnimeDao;
import data.dao.DownloadDao;
import data.dao.HistoryDao;
import data.dao.MediaDao;
import data.dao.ResumeDao;
import data.dao.SeriesDao;
import data.dao.StreamDao;
import storage.ConfigPrefs;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MediaRepository from the component's bindings, in the component's argument order. The
 * stream clients, the secondary ApiService clients, the base url and the ad service are taken
 * because the component hands them over; the repository itself needs none of them.
 */
public final class MediaRepositoryProvider implements Factory<MediaRepository> {
    public final Provider<MediaDao> mediaDao;
    public final Provider<DownloadDao> downloadDao;
    public final Provider<ApiService> apiService;
    /**
     * This is the second ApiService binding, and it ends up in the repository's api field.
     */
    public final Provider<ApiService> api;
    public final Provider<HistoryDao> historyDao;
    public final Provider<StreamDao> streamDao;
    public final Provider<ResumeDao> resumeDao;
    public final Provider<SeriesDao> seriesDao;
    public final Provider<AnimeDao> animeDao;
    public final Provider<ConfigPrefs> configPrefs;
    public final Provider<String> statusToken;

    /**
     * The untyped Provider<?> parameters are accepted only to keep the component's argument order
     * and are never stored; the typed ones are kept in fields of the same name.
     */
    public MediaRepositoryProvider(Provider<MediaDao> mediaDao, Provider<DownloadDao> downloadDao,
                                   Provider<ApiService> apiService, Provider<ApiService> api,
                                   Provider<HistoryDao> historyDao, Provider<StreamDao> streamDao,
                                   Provider<ResumeDao> resumeDao, Provider<SeriesDao> seriesDao,
                                   Provider<AnimeDao> animeDao, Provider<?> streamApi,
                                   Provider<?> cacheStore, Provider<?> configStore,
                                   Provider<ConfigPrefs> configPrefs, Provider<?> sessionStore,
                                   Provider<?> streamApiAlias, Provider<?> apiBaseUrl,
                                   Provider<String> statusToken, Provider<?> tokenStore,
                                   Provider<?> localeStore, Provider<?> adService,
                                   Provider<?> analyticsStore) {
        this.mediaDao = mediaDao;
        this.downloadDao = downloadDao;
        this.apiService = apiService;
        this.api = api;
        this.historyDao = historyDao;
        this.streamDao = streamDao;
        this.resumeDao = resumeDao;
        this.seriesDao = seriesDao;
        this.animeDao = animeDao;
        this.configPrefs = configPrefs;
        this.statusToken = statusToken;
    }

    @Override
    public MediaRepository get() {
        // Each provider is asked once here, so every unscoped binding gives this repository its
        // own instance.
        return new MediaRepository(mediaDao.get(), downloadDao.get(), apiService.get(), api.get(),
                historyDao.get(), streamDao.get(), resumeDao.get(), seriesDao.get(), animeDao.get(),
                configPrefs.get(), statusToken.get());
    }
}
