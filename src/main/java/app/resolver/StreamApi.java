/*
 * Declares Retrofit endpoints that return Call objects for the caller to execute or enqueue. Three
 * methods use the same relative direct_link path with key and file_code queries, so the base URL
 * the service is built on decides which host answers. The streamtape and drive methods pass the
 * source link as url.
 */
package app.resolver;

import app.scraper.ApiResponse;
import app.scraper.ApiResponse2;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The stream hosts' Retrofit service that the component builds on the secondary client and hands
 * to the repository. VideoUrlResolver builds it on each host's file API (the "direct_link" call of
 * the file code, with the account key) and on the app's server (the streamtape and drive links).
 */
public interface StreamApi {

    @GET("direct_link")
    Call<ApiResponse> getStreamsb(@Query("key") String key, @Query("file_code") String fileCode);

    @GET("direct_link")
    Call<ApiResponse2> getHxfile(@Query("key") String key, @Query("file_code") String fileCode);

    /**
     * Here the file code comes before the key in the parameter list, so callers must pass
     * arguments in this order; the query names still follow the annotations.
     */
    @GET("direct_link")
    Call<ApiResponse2> getUptobox(@Query("file_code") String fileCode, @Query("key") String key);

    @GET("streamtape")
    Call<ApiResponse2> getStreamtape(@Query("url") String url);

    @GET("drive")
    Call<ApiResponse2> getDrive(@Query("url") String url);
}
