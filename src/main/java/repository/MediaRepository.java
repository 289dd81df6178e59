/*
 * Groups thin pass-throughs into three bands: remote content calls that return ApiService
 * Observables, mutations of the online lists, and reads and writes on the local DAOs. Many methods
 * are aliases that call the same endpoint or DAO method under another name, so changing one
 * behaviour can mean changing every alias. Only getMediaById(int) subscribes on its own; every
 * other network call stays lazy until the caller subscribes.
 */
package repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.local.entity.Series;
import com.garvara.tv.data.local.entity.Stream;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.data.model.report.Report;

import app.api.ApiService;
import app.comments.CommentItem;
import app.feed.HomeFeed;
import app.status.ExpiryResponse;
import app.status.WatchStatus;
import data.dao.AnimeDao;
import data.dao.DownloadDao;
import data.dao.HistoryDao;
import data.dao.MediaDao;
import data.dao.ResumeDao;
import data.dao.SeriesDao;
import data.dao.StreamDao;
import storage.ConfigPrefs;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The one place the screens reach the backend (through ApiService) and the local lists (through
 * the Room DAOs). api and apiService are the same service: the component passes it twice. Calls
 * that need the backend's secret code take it from the caller where the caller passes it, and read
 * it from the stored config otherwise. Network calls return cold Observables; the caller picks the
 * schedulers. The local checks (isFavorite, isWatched, ...) query the database on the caller's
 * thread.
 */
public class MediaRepository {

    public final MediaDao mediaDao;
    public final DownloadDao downloadDao;
    public final ApiService apiService;
    public final ApiService api;
    public final HistoryDao historyDao;
    // the history table under the name DispatchAction's history save reaches it by
    public final HistoryDao mediaLiveData;
    public final StreamDao streamDao;
    public final ResumeDao resumeDao;
    public final SeriesDao seriesDao;
    public final AnimeDao animeDao;
    public final ConfigPrefs configPrefs;
    /**
     * The key sent with the licence/status check.
     */
    public final String statusToken;

    public MediaRepository(MediaDao mediaDao, DownloadDao downloadDao, ApiService apiService, ApiService api,
                           HistoryDao historyDao, StreamDao streamDao, ResumeDao resumeDao, SeriesDao seriesDao,
                           AnimeDao animeDao, ConfigPrefs configPrefs, String statusToken) {
        this.mediaDao = mediaDao;
        this.downloadDao = downloadDao;
        this.apiService = apiService;
        this.api = api;
        this.historyDao = historyDao;
        // The same historyDao instance is stored twice, so historyDao and mediaLiveData always
        // refer to one DAO.
        this.mediaLiveData = historyDao;
        this.streamDao = streamDao;
        this.resumeDao = resumeDao;
        this.seriesDao = seriesDao;
        this.animeDao = animeDao;
        this.configPrefs = configPrefs;
        this.statusToken = statusToken;
    }

    // Remote content

    public Observable<GenresByID> getGenres() {
        // The genres request uses the stored purchase key, read when the call is made.
        return apiService.getGenresList(configPrefs.loadConfig().getPurchaseKey());
    }

    public Observable<Media> getMovieDetails(String id, String code) {
        // getMovieDetails and getMovieDetail are identical, and the caller supplies the code,
        // unlike getMediaDetail, which reads the code from the config.
        return apiService.getMediaDetail(id, code);
    }

    public Observable<Media> getMovieDetail(String id, String code) {
        return apiService.getMediaDetail(id, code);
    }

    public Observable<Media> getMediaDetail(String id) {
        // getMediaDetail, getMediaById(String) and search all send this same request with the
        // stored key.
        return apiService.getMediaDetail(id, configPrefs.loadConfig().getPurchaseKey());
    }

    public Observable<Media> getMediaById(String id) {
        return apiService.getMediaDetail(id, configPrefs.loadConfig().getPurchaseKey());
    }

    /**
     * The same movie as getMediaById(String), delivered as LiveData that is filled once the
     * request has answered; a failed request leaves it empty.
     */
    public LiveData<Media> getMediaById(int id) {
        MutableLiveData<Media> media = new MutableLiveData<>();
        // The request starts at once on the io scheduler and runs once per call, and each call
        // returns a fresh LiveData. Example: getMediaById(42) requests detail "42", and on success
        // postValue hands the Media to observers on the main thread. The empty error consumer
        // ignores failures.
        getMediaById(String.valueOf(id)).subscribeOn(Schedulers.io()).subscribe(media::postValue, error -> { });
        return media;
    }

    /**
     * The movie's detail, looked up by id with the stored code.
     */
    public Observable<Media> search(String id) {
        return apiService.getMediaDetail(id, configPrefs.loadConfig().getPurchaseKey());
    }

    public Observable<Media> getSerie(String id) {
        // Fetches series detail through getSeriesShow with the stored key; getSerieDetails,
        // getSeriesDetails and toggle all end here.
        return apiService.getSeriesShow(id, configPrefs.loadConfig().getPurchaseKey());
    }

    public Observable<Media> getSerieDetails(String id) {
        return getSerie(id);
    }

    public Observable<Media> getSeriesDetails(String id) {
        return getSerie(id);
    }

    public Observable<Media> getStreamDetails(String id, String code) {
        // Here the caller supplies the code, unlike the series and movie lookups that take only an
        // id.
        return apiService.getStreamShow(id, code);
    }

    public Observable<HomeFeed> getComments(int id, String code) {
        // getComments and getEpisodeComments send the same request.
        return apiService.getEpisodesComments(id, code);
    }

    public Observable<HomeFeed> getEpisodeComments(int id, String code) {
        return apiService.getEpisodesComments(id, code);
    }

    /**
     * An episode's comments for the signed-in user: the server knows the user from the token, so
     * the user id is not sent.
     */
    public Observable<HomeFeed> loadComments(int id, Integer userId) {
        // userId is not used; the stored purchase key is sent as the code.
        return getComments(id, configPrefs.loadConfig().getPurchaseKey());
    }

    public Observable<CommentItem> addComment(String message, String mediaId) {
        return apiService.addEpisodeComment(message, mediaId);
    }

    /**
     * The episode's comments again once one of them was deleted (DispatchAction's refresh), as
     * loadComments.
     */
    public Observable<HomeFeed> deleteComment(int id, Integer userId) {
        return loadComments(id, userId);
    }

    public Observable<Report> sendReport(String code, String title, String email, String message) {
        // The arguments are forwarded in the same order, and nothing is checked here.
        return apiService.reportMedia(code, title, email, message);
    }

    public Observable<Resume> getResume(String id, String code) {
        return apiService.getMoviesResumeShow(id, code);
    }

    public Observable<Resume> saveResume(String code, int userResumeId, String tmdb, int resumeWindow,
                                         int resumePosition, int duration, String deviceId) {
        // Sends the playback position to the server only; the local copy is saved separately
        // through saveResumeInfo.
        return apiService.sendMovieResume(code, userResumeId, tmdb, resumeWindow, resumePosition, duration, deviceId);
    }

    // The online lists (favourites and watching marks) of the signed-in user. The server knows the
    // user from the request's token header, so the key some callers pass is not sent.

    public Observable<ExpiryResponse> addToFavourites(String id, String key) {
        // The key parameter is dropped here.
        return apiService.addMovieToFavorites(id);
    }

    public Observable<ExpiryResponse> removeFromFavourites(String id, String key) {
        // removeFromFavourites, deleteMovieInWatchlist and removeFromWatchlist all reach
        // deleteMovieFavorite.
        return apiService.deleteMovieFavorite(id);
    }

    public Observable<ExpiryResponse> deleteMovieInWatchlist(String id) {
        return apiService.deleteMovieFavorite(id);
    }

    public Observable<ExpiryResponse> removeFromWatchlist(String id) {
        return apiService.deleteMovieFavorite(id);
    }

    /** A favourite series card's tap: the series' details (favourites.MovieOpenObserver opens them). */
    public Observable<Media> toggle(String id) {
        return getSerie(id);
    }

    public Observable<ExpiryResponse> deleteSerie(String id) {
        // Removes the series from the online series favourites, whereas the overload
        // deleteSerie(Series) deletes the local row.
        return apiService.removeSeriesFromFavorites(id);
    }

    public Observable<ExpiryResponse> deleteStreamInWatchlist(String id) {
        return apiService.removeStreamingFavorite(id);
    }

    /** A favourite live channel's title tap: the channel's details (favourites.StreamingOpenObserver opens them). */
    public Observable<Media> toggleStream(String id, String token) {
        return getStreamDetails(id, token);
    }

    public Observable<WatchStatus> markWatched(String id) {
        // markWatched and unmarkWatched change only the online watching list; the local history
        // that isWatched reads is not touched.
        return apiService.addSeriesToWatching(id);
    }

    public Observable<WatchStatus> unmarkWatched(String id) {
        return apiService.removeSeriesFromWatching(id);
    }

    // Local lists

    /**
     * True when the id is in one of the saved lists (movies, series, animes or streams).
     */
    public boolean isFavorite(int id) {
        // Short-circuits in the order movies, series, animes, streams, so up to four queries run.
        // An id saved in any list counts, so kinds sharing an id cannot be told apart here.
        // Example: id 7 absent from movies but present in series returns true after two queries.
        return mediaDao.isMediaFavorite(id) || seriesDao.isSeriesFavorite(id)
                || animeDao.isAnimeFavorite(id) || streamDao.isStreamSaved(id);
    }

    public boolean isInWatchlist(int id) {
        return isFavorite(id);
    }

    /** True when the anime is in the saved animes list. */
    public boolean isFavoriteAnime(int id) {
        return animeDao.isAnimeFavorite(id);
    }

    /** True when the series is in the saved series list. */
    public boolean contains(int id) {
        // Queries only the series list.
        return seriesDao.isSeriesFavorite(id);
    }

    public boolean isWatched(int id) {
        return historyDao.isInHistory(id);
    }

    /** An episode's watched mark: the history keeps one row per show, under the show's id, naming its episode. */
    public boolean hasHistory(int id) {
        // The id is turned into a String for the episode lookup, while isWatched passes the int
        // id.
        return historyDao.isEpisodeInHistory(String.valueOf(id));
    }

    public LiveData<Resume> getLocalResume(int id) {
        // getLocalResume, findResume, getResumeLiveData and getLiveProgress all return this same
        // DAO query.
        return resumeDao.getResume(id);
    }

    public LiveData<Resume> findResume(int id) {
        return resumeDao.getResume(id);
    }

    public LiveData<Resume> getResumeLiveData(int id) {
        return resumeDao.getResume(id);
    }

    public LiveData<Resume> getLiveProgress(int id) {
        return resumeDao.getResume(id);
    }

    public void saveResumeInfo(Resume resume) {
        // Writes run on the caller's thread, as the local checks do.
        resumeDao.saveResume(resume);
    }

    public void addMedia(Media media) {
        // addMedia and handleMedia both insert the media through the same DAO call.
        mediaDao.insertMedia(media);
    }

    public void handleMedia(Media media) {
        mediaDao.insertMedia(media);
    }

    public void saveSeries(Series series) {
        seriesDao.insertSeries(series);
    }

    public void refresh(Series series) {
        seriesDao.updateSeries(series);
    }

    public void deleteSerie(Series series) {
        // deleteSerie(Series) and removeSeries call different DAO methods, deleteSeries and
        // removeSeries.
        seriesDao.deleteSeries(series);
    }

    public void removeSeries(Series series) {
        seriesDao.removeSeries(series);
    }

    public void removeStream(Stream stream) {
        streamDao.deleteStream(stream);
    }

}
