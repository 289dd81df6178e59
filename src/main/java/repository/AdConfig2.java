/*
 * Serves anime data from the backend. Every detail lookup funnels into getDetails, which sends the
 * id with the purchase key read from ConfigPrefs at that moment, so a changed key applies to the
 * next request. Removal calls the backend's anime-favourites endpoint.
 */
package repository;

import com.garvara.tv.data.local.entity.Media;

import app.api.ApiService;
import app.status.ExpiryResponse;
import data.dao.AnimeDao;
import storage.ConfigPrefs;

import io.reactivex.Observable;

/**
 * The animes' repository: an anime's detail from the backend and the saved animes in the local
 * list. The backend's secret code is read from the stored config at each call.
 */
public class AdConfig2 {
    public final ApiService apiService;
    public final AnimeDao animeDao;
    public final ConfigPrefs configPrefs;

    public AdConfig2(ApiService apiService, AnimeDao animeDao, ConfigPrefs configPrefs) {
        this.apiService = apiService;
        this.animeDao = animeDao;
        this.configPrefs = configPrefs;
    }

    public Observable<Media> getDetails(String id) {
        // loadConfig() runs on every call, not once at construction, so the key is always the
        // currently stored one.
        return apiService.getAnimeShow(id, configPrefs.loadConfig().getPurchaseKey());
    }

    public Observable<Media> getAnimeDetails(String id) {
        // getAnimeDetails and search are aliases of getDetails and send the same request.
        return getDetails(id);
    }

    public Observable<Media> search(String id) {
        return getDetails(id);
    }

    /**
     * Takes the anime off the signed-in user's online favourites.
     */
    public Observable<ExpiryResponse> deleteAnime(String id) {
        return apiService.removeAnimeFromFavorites(id);
    }
}
