/*
 * Pulls Media pages for the Paging library from api.getMoviesByYear, counting pages from 1. The
 * initial load fetches page 1 and offers 2 as the next key, and every append fetches its key and
 * offers that key plus one, so the list grows page by page. The first load and appends turn an
 * HTTP error or network failure into an empty list with no next key, ending the list. All loads
 * share the ApiService and session passed in.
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

public class MediaRecentSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Held from construction and used for every load, so no client is built per call.
     */
    public final ApiService api;
    public final ConfigPrefs session;

    public MediaRecentSource(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // loadConfig() is called at every load to get the token sent with that request.
        call = api.getMoviesByYear(session.loadConfig().token, 1);
        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                // Data is delivered only when a.p is set. If it is not set, or the call fails, the
                // callback gets an empty first page with no next key, so the list ends.
                if (response.isSuccessful()) {
                    // Null previous key: nothing precedes page 1. Next key 2: the first append
                    // fetches page 2.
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
     * Requests page params.key and passes params.key + 1, so page 5 yields 6.
     */
    @Override
    public void loadAfter(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // The key doubles as the page number: 2 first, then 3, 4 and so on.
        call = api.getMoviesByYear(session.loadConfig().token, params.key);
        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(retrofit2.Call<MediaPage> call, Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getData(), params.key + 1);
                } else {
                    // Returning no next key here means a single failed append ends loading.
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
     * Passes params.key - 1, or null when params.key is 1 or less. So 5 gives 4, and 1 gives null.
     */
    @Override
    public void loadBefore(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // Asks for page params.key itself; the key passed back is the one lowered by one.
        call = api.getMoviesByYear(session.loadConfig().token, params.key);
        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(retrofit2.Call<MediaPage> call, Response<MediaPage> response) {
                // Only a successful response calls back; a failed call or error status leaves the
                // callback unused.
                if (response.isSuccessful()) {
                    Integer key = (params.key > 1) ? params.key - 1 : null;
                    MediaPage page = response.body();
                    callback.onResult(page.getData(), key);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<MediaPage> call, Throwable t) {
            }
        });
    }
}
