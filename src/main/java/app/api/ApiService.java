/*
 * Declares the Retrofit HTTP contract the app uses to reach its backend, with each method mapped
 * to one relative URL that is resolved against the Retrofit base URL. Retrofit builds the
 * implementation at runtime. Methods returning Observable run through RxJava when subscribed, and
 * those returning Call run only on execute or enqueue. Most content routes end in a {code} path
 * segment that the caller supplies on every request, and paged listings take a page query. Several
 * routes are declared more than once with different parameters or result types, so the method
 * chosen decides both what is sent and how the reply is parsed.
 */
package app.api;

import com.garvara.tv.data.local.entity.Media;
import com.garvara.tv.data.model.credits.Cast;
import com.garvara.tv.data.model.genres.GenresByID;
import com.garvara.tv.data.model.media.Resume;
import com.garvara.tv.data.model.report.Report;
import com.garvara.tv.data.model.suggestions.Suggest;
import com.garvara.tv.data.model.upcoming.Upcoming;

import app.comments.CommentItem;
import app.config.AppConfig;
import app.episode.MediaLink;
import app.external.ExternalIds;
import app.external.LanguageOption;
import app.external.SubtitleTrack;
import app.feed.HomeFeed;
import app.media.ContentItem;
import app.media.EpisodeItem;
import app.media.MediaItem;
import app.model.MediaPage;
import app.model.StatusResponse;
import app.scraper.OrderEntry;
import app.search.SearchResult;
import app.status.ExpiryResponse;
import app.status.WatchStatus;
import model.AdLink;
import credits.Credits;
import user.AuthTokens;
import user.SubscriptionCheck;
import user.UserProfile;

import okhttp3.MultipartBody;

import java.util.List;

import retrofit2.http.Headers;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Field;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Observable;
import retrofit2.Call;

/**
 * Retrofit builds a proxy only for an interface. Each method needs exactly one HTTP method
 * annotation, and a parameter with no Retrofit annotation makes creation of that method fail.
 */
public interface ApiService {

    // Auth endpoints
    @FormUrlEncoded
    @POST("login")
    Observable<AuthTokens> login(@Field("username") String username,
                          @Field("password") String password);
    
    /**
     * No credentials are passed as arguments, so the request identifies the user only through
     * headers added outside this interface, if any.
     */
    @GET("user/logout")
    Observable<UserProfile> logout();
    
    // Check app password
    @FormUrlEncoded
    @POST("passwordcheck")
    Observable<ExpiryResponse> checkAppPassword(@Field("app_password") String password);
    
    @FormUrlEncoded
    @POST("register")
    Observable<AuthTokens> register(@Field("name") String name,
                             @Field("email") String email,
                             @Field("password") String password);
    
    /**
     * Parsed into the same UserProfile type that logout and the account updates return.
     */
    @GET("user")
    Observable<UserProfile> getCurrentUser();
    
    // Google social login endpoint
    @FormUrlEncoded
    @POST("social/loginGoogle")
    Call<AuthTokens> loginWithGoogle(@Field("token") String token);
    
    // Password Reset endpoints
    @FormUrlEncoded
    @POST("password/email")
    Call<AuthTokens> requestPasswordReset(@Field("email") String email);
    
    /**
     * Both password and password_confirmation are sent exactly as given, and this call does not
     * compare them.
     */
    @FormUrlEncoded
    @POST("password/reset")
    Call<AuthTokens> resetPassword(@Field("token") String token,
                                  @Field("email") String email,
                                  @Field("password") String password,
                                  @Field("password_confirmation") String passwordConfirmation);
    
    @POST("email/resend")
    Call<UserProfile> resendEmail();
    
    // Update account
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserProfile> updateAccount(@Field("name") String name,
                                   @Field("email") String email);
    
    // Update account with password
    @FormUrlEncoded
    @PUT("account/update")
    Call<UserProfile> updateAccountWithPassword(@Field("name") String name,
                                               @Field("email") String email,
                                               @Field("password") String password);
    
    // Upload avatar
    @Multipart
    @POST("user/avatar")
    Call<UserProfile> uploadAvatar(@Part MultipartBody.Part avatar);

    // Home content
    @GET("media/homecontent/{code}")
    Observable<HomeFeed> getHomeContent(@Path("code") String secretCode);
    
    // Movies endpoints
    @GET("movies/latestadded/{code}")
    Call<MediaPage> getMoviesLatestAdded(@Path("code") String secretCode, @Query("page") int page);
    
    /**
     * page is a primitive int, so it is always sent. For example, page 2 requests
     * movies/byviews/{code}?page=2, and the same holds for the other int-paged listings.
     */
    @GET("movies/byviews/{code}")
    Call<MediaPage> getMoviesByViews(@Path("code") String secretCode, @Query("page") int page);
    
    @GET("movies/byrating/{code}")
    Call<MediaPage> getMoviesByRating(@Path("code") String secretCode, @Query("page") int page);
    
    @GET("movies/byyear/{code}")
    Call<MediaPage> getMoviesByYear(@Path("code") String secretCode, @Query("page") int page);
    
    /**
     * page is an Integer here, and Retrofit omits a null query value, so null requests
     * genres/movies/all/{code} with no page at all. getGenresByType with type movies builds the
     * same URL.
     */
    @GET("genres/movies/all/{code}")
    Call<MediaPage> getMoviesAllByGenre(@Path("code") String secretCode, @Query("page") Integer page);
    
    // Movie resume endpoints
    @GET("movies/resume/show/{id}/{code}")
    Observable<Resume> getMoviesResumeShow(@Path("id") String id, @Path("code") String secretCode);
    
    /**
     * The four int fields are always written into the form, while a null tmdb or deviceId is
     * dropped. For example, a position of 90 with a duration of 300 sends resumePosition=90 and
     * movieDuration=300 alongside the ids.
     */
    @FormUrlEncoded
    @POST("movies/sendResume/{code}")
    Observable<Resume> sendMovieResume(@Path("code") String secretCode,
                                @Field("user_resume_id") int userResumeId,
                                @Field("tmdb") String tmdb,
                                @Field("resumeWindow") int resumeWindow,
                                @Field("resumePosition") int resumePosition,
                                @Field("movieDuration") int movieDuration,
                                @Field("deviceId") String deviceId);
    
    // Series endpoints
    @GET("series/latestadded/{code}")
    Call<MediaPage> getSeriesLatestAdded(@Path("code") String secretCode, @Query("page") int page);
    
    /**
     * The series listings mirror the movie and anime ones and differ only in the first path
     * segment, for example series/byviews against movies/byviews.
     */
    @GET("series/byviews/{code}")
    Call<MediaPage> getSeriesByViews(@Path("code") String secretCode, @Query("page") int page);
    
    @GET("series/byrating/{code}")
    Call<MediaPage> getSeriesByRating(@Path("code") String secretCode, @Query("page") int page);
    
    @GET("series/byyear/{code}")
    Call<MediaPage> getSeriesByYear(@Path("code") String secretCode, @Query("page") int page);
    
    /**
     * Same null-page rule as getMoviesAllByGenre: a null page leaves the query out.
     */
    @GET("genres/series/all/{code}")
    Call<MediaPage> getSeriesAllByGenre(@Path("code") String secretCode, @Query("page") Integer page);
    
    // Animes endpoints
    @GET("animes/latestadded/{code}")
    Call<MediaPage> getAnimesLatestAdded(@Path("code") String secretCode, @Query("page") int page);
    
    /**
     * The anime listings use the animes segment and the same int paging as the movie routes.
     */
    @GET("animes/byviews/{code}")
    Call<MediaPage> getAnimesByViews(@Path("code") String secretCode, @Query("page") int page);
    
    @GET("animes/byrating/{code}")
    Call<MediaPage> getAnimesByRating(@Path("code") String secretCode, @Query("page") int page);
    
    @GET("animes/byyear/{code}")
    Call<MediaPage> getAnimesByYear(@Path("code") String secretCode, @Query("page") int page);
    
    /**
     * Integer page, so null omits the query, as with the other all-by-genre routes.
     */
    @GET("genres/animes/all/{code}")
    Call<MediaPage> getAnimesAllByGenre(@Path("code") String secretCode, @Query("page") Integer page);
    
    // Filmographie endpoint
    @GET("filmographie/detail/{id}/{code}")
    Call<MediaPage> getFilmographyDetail(@Path("id") String id, @Path("code") String secretCode, @Query("page") Integer page);

    // Media endpoints
    @GET("search/{id}/{code}")
    Observable<SearchResult> search(@Path("id") String id, @Path("code") String secretCode);

    @GET("media/detail/{tmdb}/{code}")
    Observable<Media> getMediaDetail(@Path("tmdb") String tmdb, @Path("code") String secretCode);

    /**
     * Parses into the same Media entity as getMediaDetail, reached through the stream route by id
     * instead of tmdb.
     */
    @GET("stream/show/{id}/{code}")
    Observable<Media> getStreamShow(@Path("id") String id, @Path("code") String secretCode);
    
    // Subtitle search
    @GET("search/episode-{epnumber}/imdbid-{imdb}/season-{seasonnumber}")
    @Headers({"User-Agent: TemporaryUserAgent"})
    Observable<List<SubtitleTrack>> searchEpisode(@Path("epnumber") String episodeNumber,
                                           @Path("imdb") String imdb,
                                           @Path("seasonnumber") String seasonNumber);
    
    @GET("search/imdbid-{imdb}")
    @Headers({"User-Agent: TemporaryUserAgent"})
    Observable<List<SubtitleTrack>> searchByImdbId(@Path("imdb") String imdb);
    
    // Configuration languages endpoint
    @GET("configuration/languages")
    Observable<List<LanguageOption>> getLanguages(@Query("api_key") String apiKey);

    /**
     * Plan data arrives in the HomeFeed shape also used by the home, related and comment routes.
     */
    @GET("plans/plans/{code}")
    Observable<HomeFeed> getPlans(@Path("code") String secretCode);

    @GET("ads")
    Observable<AdLink> getAds();

    /**
     * Takes no arguments, so the answer depends only on whatever identifies the user in the
     * request headers.
     */
    @GET("account/isSubscribed")
    Observable<SubscriptionCheck> isSubscribed();

    /**
     * Every value, including the price and the duration, is sent as a string form field. A null
     * one is left out of the body.
     */
    @FormUrlEncoded
    @POST("addPlanToUser")
    Call<UserProfile> addPlanToUser(@Field("stripe_token") String stripeToken,
                                   @Field("stripe_plan_id") String stripePlanId,
                                   @Field("stripe_plan_price") String stripePlanPrice,
                                   @Field("pack_name") String packName,
                                   @Field("pack_duration") String packDuration);

    /**
     * Uses the same form style as addPlanToUser, with the pack fields plus transaction_id and
     * type. All five are strings, and a null is dropped.
     */
    @FormUrlEncoded
    @POST("updatePaypal")
    Call<UserProfile> updatePaypalSubscription(@Field("pack_id") String packId, @Field("transaction_id") String transactionId, @Field("pack_name") String packName, @Field("pack_duration") String packDuration, @Field("type") String type);

    /**
     * Shares ExpiryResponse with checkAppPassword and the favorite checks, so one response type
     * serves several unrelated answers.
     */
    @GET("subscription/checkexpiration")
    Observable<ExpiryResponse> isExpired();

    // Genres, categories and networks
    
    // Networks endpoints
    @GET("networks/lists/{code}")
    Observable<GenresByID> getNetworksLists(@Path("code") String secretCode);
    
    /**
     * Differs from getNetworksLists only by the singular list segment. Both parse into GenresByID.
     */
    @GET("networks/list/{code}")
    Observable<GenresByID> getNetworksList(@Path("code") String secretCode);
    
    /**
     * A null Integer page drops the query, and a String id goes straight into the path.
     */
    @GET("networks/media/show/{id}/{code}")
    Call<MediaPage> getNetworkMediaShow(@Path("id") String id, @Path("code") String secretCode, @Query("page") Integer page);
    
    /**
     * Categories, networks and genres lists all parse into GenresByID.
     */
    @GET("categories/list/{code}")
    Observable<GenresByID> getCategoriesList(@Path("code") String secretCode);
    
    // Category streaming endpoints
    @GET("categories/streaming/show/{id}/{code}")
    Call<MediaPage> getCategoryStreamingShow(@Path("id") String id, @Path("code") String secretCode, @Query("page") Integer page);
    
    /**
     * Same route as getCategoryStreamingShow, but with an Integer id, no page query and an
     * Observable result. For example, id 7 becomes categories/streaming/show/7/{code}, and a null
     * id is rejected.
     */
    @GET("categories/streaming/show/{id}/{code}")
    Observable<MediaPage> getCategoryStreamingShowById(@Path("id") Integer id, @Path("code") String secretCode);
    
    // Genres endpoints
    @GET("genres/list/{code}")
    Observable<GenresByID> getGenresList(@Path("code") String secretCode);
    
    /**
     * type fills the first segment, so movies, series or animes reach the same URLs as the three
     * all-by-genre methods. getGenresByTypeCast calls this route too but parses the reply into
     * Cast.
     */
    @GET("genres/{type}/all/{code}")
    Call<MediaPage> getGenresByType(@Path("type") String type, @Path("code") String secretCode, @Query("page") Integer page);
    
    // Movies genre endpoints
    @GET("genres/movies/show/{id}/{code}")
    Call<MediaPage> getMoviesGenreShow(@Path("id") String id, @Path("code") String secretCode, @Query("page") Integer page);
    
    /**
     * Same route as getMoviesGenreShow, but the Integer id must be non-null and the int page is
     * always sent.
     */
    @GET("genres/movies/show/{id}/{code}")
    Observable<MediaPage> getMoviesGenreShowById(@Path("id") Integer id, @Path("code") String secretCode, @Query("page") int page);
    
    // Series genre endpoints
    @GET("genres/series/show/{id}/{code}")
    Call<MediaPage> getSeriesGenreShow(@Path("id") String id, @Path("code") String secretCode, @Query("page") Integer page);
    
    /**
     * Uses the showPlayer route instead of show and always sends a page, unlike
     * getSeriesGenreShow.
     */
    @GET("genres/series/showPlayer/{id}/{code}")
    Observable<MediaPage> getSeriesGenreShowPlayer(@Path("id") Integer id, @Path("code") String secretCode, @Query("page") int page);
    
    // Animes genre endpoints
    @GET("genres/animes/show/{id}/{code}")
    Call<MediaPage> getAnimesGenreShow(@Path("id") String id, @Path("code") String secretCode, @Query("page") Integer page);
    
    /**
     * The anime counterpart of getSeriesGenreShowPlayer, with the same int-page rule.
     */
    @GET("genres/animes/showPlayer/{id}/{code}")
    Observable<MediaPage> getAnimesGenreShowPlayer(@Path("id") Integer id, @Path("code") String secretCode, @Query("page") int page);
    
    // Anime episode notification endpoint
    @GET("animes/showEpisodeNotif/{id}/{code}")
    Observable<HomeFeed> getAnimeEpisodeNotif(@Path("id") String id, @Path("code") String secretCode);
    
    // Media by type
    @GET("media/{type}/{code}")
    Call<MediaItem> getMediaByType(@Path("type") String type, @Path("code") String secretCode, @Query("page") Integer page);
    
    // Related media and streaming endpoints
    @GET("media/relateds/{id}/{code}")
    Observable<HomeFeed> getMediaRelated(@Path("id") int id, @Path("code") String secretCode);
    
    /**
     * An int id is written as its decimal form, so 42 gives upcoming/show/42/{code}.
     */
    @GET("upcoming/show/{id}/{code}")
    Observable<Upcoming> getUpcomingShow(@Path("id") int id, @Path("code") String secretCode);
    
    /**
     * A bodiless POST sends an empty body. The movie id in the path is the only input.
     */
    @POST("streaming/addtofav/{movieid}")
    Observable<ExpiryResponse> addStreamingFavorite(@Path("movieid") String movieId);
    
    /**
     * DELETE with the id only in the path. Its reply shares ExpiryResponse with the add and check
     * calls.
     */
    @DELETE("streaming/removefromfav/{movieid}")
    Observable<ExpiryResponse> removeStreamingFavorite(@Path("movieid") String movieId);
    
    // Streaming favorite status
    @GET("streaming/isMovieFavorite/{movieid}")
    Observable<ExpiryResponse> isStreamingFavorite(@Path("movieid") String movieId);
    
    /**
     * Same int-id path form as getMediaRelated, but under the streaming segment.
     */
    @GET("streaming/relateds/{id}/{code}")
    Observable<HomeFeed> getStreamingRelated(@Path("id") int id, @Path("code") String secretCode);
    
    // Movie watching status
    @GET("movie/isMovieWatching/{movieid}")
    Observable<WatchStatus> isMovieWatching(@Path("movieid") String movieId);
    
    /**
     * Adds to the watching list with an empty POST body. The check, add and remove calls all parse
     * into WatchStatus.
     */
    @POST("movie/addtowatching/{movieid}")
    Observable<WatchStatus> addMovieToWatching(@Path("movieid") String movieId);
    
    /**
     * Removes by the same path id used by addMovieToWatching.
     */
    @DELETE("movie/removefromwatching/{movieid}")
    Observable<WatchStatus> removeMovieFromWatching(@Path("movieid") String movieId);
    
    // Movie favorites
    @GET("movie/isMovieFavorite/{movieid}")
    Observable<ExpiryResponse> isMovieFavorite(@Path("movieid") String movieId);
    
    /**
     * Empty-body POST. The favorite check, add and delete calls all parse into ExpiryResponse.
     */
    @POST("movie/addtofav/{movieid}")
    Observable<ExpiryResponse> addMovieToFavorites(@Path("movieid") String movieId);
    
    /**
     * Named delete, unlike the remove naming used by the other favorite routes, but it follows the
     * same DELETE pattern.
     */
    @DELETE("movie/removefromfav/{movieid}")
    Observable<ExpiryResponse> deleteMovieFavorite(@Path("movieid") String movieId);
    
    // Series watching status
    @GET("serie/isMovieWatching/{movieid}")
    Observable<WatchStatus> isSeriesWatching(@Path("movieid") String movieId);
    
    /**
     * The series routes use the singular serie segment, so they differ from the movie routes only
     * there.
     */
    @POST("serie/addtowatching/{movieid}")
    Observable<WatchStatus> addSeriesToWatching(@Path("movieid") String movieId);
    
    /**
     * DELETE counterpart of addSeriesToWatching.
     */
    @DELETE("serie/removefromwatching/{movieid}")
    Observable<WatchStatus> removeSeriesFromWatching(@Path("movieid") String movieId);
    
    // Series favorites
    @GET("serie/isMovieFavorite/{movieid}")
    Observable<ExpiryResponse> isSeriesFavorite(@Path("movieid") String movieId);
    
    /**
     * Empty-body POST, parsed like the movie favorites.
     */
    @POST("serie/addtofav/{movieid}")
    Observable<ExpiryResponse> addSeriesToFavorites(@Path("movieid") String movieId);
    
    /**
     * DELETE by path id, mirroring deleteMovieFavorite.
     */
    @DELETE("serie/removefromfav/{movieid}")
    Observable<ExpiryResponse> removeSeriesFromFavorites(@Path("movieid") String movieId);
    
    // Series show endpoint
    @GET("series/show/{tmdb}/{code}")
    Observable<Media> getSeriesShow(@Path("tmdb") String tmdb, @Path("code") String secretCode);
    
    // Series season endpoint
    @GET("series/season/{seasons_id}/{code}")
    Observable<HomeFeed> getSeriesSeason(@Path("seasons_id") String seasonsId, @Path("code") String secretCode);
    
    // Series episode endpoint
    @GET("series/episode/{episode_imdb}/{code}")
    Observable<MediaLink> getSeriesEpisode(@Path("episode_imdb") String episodeImdb, @Path("code") String secretCode);
    
    // Series episode show endpoint
    @GET("series/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeFeed> getSeriesEpisodeShow(@Path("episode_tmdb") String episodeTmdb, @Path("code") String secretCode);
    
    // Series episode showEpisodeNotif endpoint
    @GET("series/showEpisodeNotif/{id}/{code}")
    Observable<HomeFeed> getSeriesEpisodeNotif(@Path("id") String id, @Path("code") String secretCode);
    
    // Series substitle endpoint
    @GET("series/substitle/{episode_imdb}/{code}")
    Observable<ContentItem> getSeriesSubtitles(@Path("episode_imdb") String episodeImdb, @Path("code") String secretCode);
    
    // Series relateds endpoint
    @GET("series/relateds/{id}/{code}")
    Observable<HomeFeed> getSeriesRelated(@Path("id") int id, @Path("code") String secretCode);
    
    // Series comments endpoints
    @GET("media/series/detail/comments/{id}/{code}")
    Observable<HomeFeed> getSeriesMediaComments(@Path("id") int id, @Path("code") String secretCode);
    
    /**
     * Only the message and the movie_id form fields are sent, and a null message is dropped from
     * the body. addAnimeComment, addMediaComment and addEpisodeComment follow the same pattern.
     */
    @FormUrlEncoded
    @POST("media/series/addcomment")
    Observable<CommentItem> addSeriesComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);
    
    // Anime endpoints
    @GET("animes/show/{id}/{code}")
    Observable<Media> getAnimeShow(@Path("id") String id, @Path("code") String secretCode);
    
    /**
     * Singular season route with no paging, returned as an Observable.
     */
    @GET("animes/season/{seasons_id}/{code}")
    Observable<HomeFeed> getAnimeSeason(@Path("seasons_id") String seasonsId, @Path("code") String secretCode);
    
    /**
     * The plural seasons route is a Call with an Integer page, so a null page omits the query,
     * unlike getAnimeSeason.
     */
    @GET("animes/seasons/{seasons_id}/{code}")
    Call<HomeFeed> getAnimeSeasons(@Path("seasons_id") String seasonsId, @Path("code") String secretCode, @Query("page") Integer page);
    
    /**
     * Takes an episode tmdb value. getAnimeEpisode takes an episode imdb value and returns
     * MediaLink instead of HomeFeed.
     */
    @GET("animes/episodeshow/{episode_tmdb}/{code}")
    Observable<HomeFeed> getAnimeEpisodeShow(@Path("episode_tmdb") String episodeTmdb, @Path("code") String secretCode);
    
    /**
     * Returns stream links as MediaLink, as getSeriesEpisode does.
     */
    @GET("animes/episode/{episode_imdb}/{code}")
    Observable<MediaLink> getAnimeEpisode(@Path("episode_imdb") String episodeImdb, @Path("code") String secretCode);
    
    /**
     * Parses subtitle data into ContentItem, matching getSeriesSubtitles.
     */
    @GET("animes/substitle/{episode_imdb}/{code}")
    Observable<ContentItem> getAnimeSubtitles(@Path("episode_imdb") String episodeImdb, @Path("code") String secretCode);
    
    /**
     * An int id in the path, like the series and media related routes.
     */
    @GET("animes/relateds/{id}/{code}")
    Observable<HomeFeed> getAnimesRelated(@Path("id") int id, @Path("code") String secretCode);
    
    // Anime comments endpoints
    @GET("media/animes/detail/comments/{id}/{code}")
    Observable<HomeFeed> getAnimesMediaComments(@Path("id") int id, @Path("code") String secretCode);
    
    /**
     * Posts under media/animes instead of media/series, with the same two fields.
     */
    @FormUrlEncoded
    @POST("media/animes/addcomment")
    Observable<CommentItem> addAnimeComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);
    
    // Anime favorites
    @GET("anime/isMovieFavorite/{movieid}")
    Observable<ExpiryResponse> isAnimeFavorite(@Path("movieid") String movieId);
    
    /**
     * The anime routes use the singular anime segment, unlike the plural animes content routes.
     */
    @POST("anime/addtofav/{movieid}")
    Observable<ExpiryResponse> addAnimeToFavorites(@Path("movieid") String movieId);
    
    /**
     * DELETE counterpart of addAnimeToFavorites.
     */
    @DELETE("anime/removefromfav/{movieid}")
    Observable<ExpiryResponse> removeAnimeFromFavorites(@Path("movieid") String movieId);
    
    // Anime watching
    @GET("anime/isMovieWatching/{movieid}")
    Observable<WatchStatus> isAnimeWatching(@Path("movieid") String movieId);

    /**
     * Empty-body POST parsed into WatchStatus.
     */
    @POST("anime/addtowatching/{movieid}")
    Observable<WatchStatus> addAnimeToWatching(@Path("movieid") String movieId);
    
    /**
     * DELETE by path id, mirroring removeSeriesFromWatching.
     */
    @DELETE("anime/removefromwatching/{movieid}")
    Observable<WatchStatus> removeAnimeFromWatching(@Path("movieid") String movieId);
    
    // Upcoming endpoints
    @GET("upcoming/latest/{code}")
    Observable<HomeFeed> getUpcomingLatest(@Path("code") String secretCode);
    
    // Suggest
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<Suggest> submitSuggestion(@Path("code") String secretCode, 
                                  @Field("title") String title, 
                                  @Field("message") String message);
    
    /**
     * Same route as submitSuggestion, plus an email field. A null email is simply omitted, which
     * yields the same body as submitSuggestion.
     */
    @FormUrlEncoded
    @POST("suggest/{code}")
    Observable<Suggest> submitSuggestionWithEmail(@Path("code") String secretCode, 
                                           @Field("title") String title,
                                           @Field("email") String email,
                                           @Field("message") String message);
    
    // Report
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> reportMedia(@Path("code") String secretCode,
                            @Field("title") String title,
                            @Field("email") String email,
                            @Field("message") String message);
    
    /**
     * Same route as reportMedia without the email field, so the two differ only in whether email
     * is sent.
     */
    @FormUrlEncoded
    @POST("report/{code}")
    Observable<Report> reportMediaMessage(@Path("code") String secretCode,
                                   @Field("title") String title,
                                   @Field("message") String message);
    
    // Cancel subscription
    @GET("cancelSubscription")
    Observable<UserProfile> cancelSubscription();
    
    // Cancel PayPal subscription
    @GET("cancelSubscriptionPaypal")
    Observable<UserProfile> cancelPaypalSubscription();
    
    // Cast detail endpoint
    @GET("cast/detail/{id}/{code}")
    Observable<Cast> getCastDetail(@Path("id") String id, @Path("code") String secretCode);
    
    // Genres by type cast endpoint
    @GET("genres/{type}/all/{code}")
    Call<Cast> getGenresByTypeCast(@Path("type") String type, @Path("code") String secretCode, @Query("page") Integer page);
    
    // Random movie endpoint
    @GET("media/randomMovie/{code}")
    Observable<Media> getRandomMovie(@Path("code") String secretCode);
    
    // Suggested content endpoint
    @GET("media/suggestedcontent/{code}")
    Observable<HomeFeed> getSuggestedContent(@Path("code") String secretCode);
    
    // Get settings
    @GET("settings/{code}")
    Observable<AppConfig> getSettings(@Path("code") String secretCode);
    
    // Get installs store
    @GET("installs/store")
    Observable<AppConfig> getInstalls();

    /**
     * The licence checks: the purchase record for a code, and the status of a key. A code the
     * server does not know is answered with an error.
     */
    @GET("licence/purchase/{code}")
    Observable<OrderEntry> verifyPurchase(@Path("code") String code);

    /**
     * The key travels in the path, so it must be non-null, and any characters are encoded by
     * Retrofit's path rules.
     */
    @GET("licence/status/{token}")
    Observable<StatusResponse> checkStatus(@Path("token") String token);
    
    // Credits
    @GET("tv/{id}/credits")
    Observable<Credits> getTvCredits(@Path("id") int id, @Query("api_key") String apiKey);
    
    /**
     * Sends the id in the path and api_key as a query. A null apiKey drops the query parameter.
     */
    @GET("movie/{id}/credits")
    Observable<Credits> getMovieCredits(@Path("id") int id, @Query("api_key") String apiKey);
    
    // External IDs
    @GET("tv/{id}/external_ids")
    Observable<ExternalIds> getTvExternalIds(@Path("id") String id, @Query("api_key") String apiKey);
    
    /**
     * Parses into Credits rather than ExternalIds, so callers read the person ids from the Credits
     * type.
     */
    @GET("person/{id}/external_ids")
    Observable<Credits> getPersonExternalIds(@Path("id") int id, @Query("api_key") String apiKey);
    
    // Media comments
    @GET("media/detail/comments/{id}/{code}")
    Observable<HomeFeed> getMediaComments(@Path("id") int id, @Path("code") String secretCode);
    
    /**
     * Takes an int episode id and parses the comments into HomeFeed, like getMediaComments.
     */
    @GET("media/episodes/comments/{id}/{code}")
    Observable<HomeFeed> getEpisodesComments(@Path("id") int id, @Path("code") String secretCode);
    
    /**
     * Sends the message and movie_id as form fields to the general media route.
     */
    @FormUrlEncoded
    @POST("media/addcomment")
    Observable<CommentItem> addMediaComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);
    
    /**
     * Uses the episode comment route but still sends the id in a field named movie_id.
     */
    @FormUrlEncoded
    @POST("media/episode/addcomment")
    Observable<CommentItem> addEpisodeComment(@Field("comments_message") String commentsMessage, @Field("movie_id") String movieId);
    
    /**
     * DELETE with the id in the path and no body, parsed into ExpiryResponse.
     */
    @DELETE("media/delete/comments/{movie_id}")
    Observable<ExpiryResponse> deleteMediaComment(@Path("movie_id") String movieId);
}
