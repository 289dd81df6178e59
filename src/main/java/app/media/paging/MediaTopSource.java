/*
 * Loads Media pages for the Paging library from api.getMoviesByRating, with page numbers as keys
 * from 1 upward. The first load takes page 1 and returns 2 as the next key, and each append takes
 * its key and returns that key plus one. On the first load and appends an HTTP error or network
 * failure produces an empty list with no next key, so loading ends there. The ApiService and
 * session given at construction are used by each load.
 */
package app.media.paging;

import com.garvara.tv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.api.ApiService;
import app.model.MediaPage;
import storage.ConfigPrefs;
import retrofit2.Response;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

public class MediaTopSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Set once by the factory and reused for each request.
     */
    public final ApiService api;
    public final ConfigPrefs session;

    public MediaTopSource(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // The token is fetched from loadConfig() on this and every later load.
        call = api.getMoviesByRating(session.loadConfig().token, 1);
        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                // Without a.p, or on a failure, an empty first page with no next key ends the list.
                if (response.isSuccessful()) {
                    // Page 1 has no previous key; 2 becomes the first append's params.key.
                    callback.onResult(response.body().getData(), null, 2);
                } else {
                    callback.onResult(Collections.emptyList(), null, null);
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<MediaPage> call, @NotNull Throwable t) {
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    /**
     * Requests page params.key from getCatalogPage and passes params.key + 1 as the key, so 2 yields
     * 3.
     */
    @Override
    public void loadAfter(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // Sends params.key as the page number: 2, then 3, then 4.
        call = api.getMoviesByRating(session.loadConfig().token, params.key);
        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(final retrofit2.Call<MediaPage> call, final Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getData(), params.key + 1);
                } else {
                    // A null next key here means no more pages are requested after this error.
                    callback.onResult(Collections.emptyList(), null);
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<MediaPage> call, @NotNull Throwable t) {
                callback.onResult(Collections.emptyList(), null);
            }
        });
    }

    /**
     * Passes params.key - 1, or null when params.key is 1 or less. So 2 gives 1.
     */
    @Override
    public void loadBefore(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // Fetches the page equal to params.key; the decrement only affects the returned key.
        call = api.getMoviesByRating(session.loadConfig().token, params.key);
        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(final retrofit2.Call<MediaPage> call, final Response<MediaPage> response) {
                // The callback fires only on success; an error status or network failure never
                // calls it.
                if (response.isSuccessful()) {
                    Integer key = (params.key > 1) ? params.key - 1 : null;
                    callback.onResult(response.body().getData(), key);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<MediaPage> call, Throwable t) {
            }
        });
    }
}
