/*
 * Serves Media pages to the Paging library from api.getMoviesAllByGenre, sending only the session
 * token and a page number, with no search term. Loading starts at page 1, which returns 2 as the
 * next key, and each append loads its key and returns the key plus one. On the first load and
 * appends an HTTP error or network failure gives an empty list and no next key, so paging stops.
 * One ApiService and session, fixed at construction, serve all loads.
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

public class MediaSearchSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Given by the factory and shared by all three load methods.
     */
    public final ApiService api;
    public final ConfigPrefs session;

    public MediaSearchSource(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // Only the token and page 1 are sent; no query string reaches this call.
        call = api.getMoviesAllByGenre(session.loadConfig().token, 1);
        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(retrofit2.Call<MediaPage> call, Response<MediaPage> response) {
                // Data reaches the callback only when a.p is set. Otherwise, and on failure, the
                // callback gets an empty first page with no next key.
                if (response.isSuccessful()) {
                    // Next key 2 drives the first append; previous key null marks the front of the
                    // list.
                    callback.onResult(response.body().getData(), null, 2);
                } else {
                    callback.onResult(Collections.emptyList(), null, null);
                }
            }

            @Override
            public void onFailure(retrofit2.Call<MediaPage> call, Throwable t) {
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    /**
     * Requests page params.key and passes params.key + 1 as the key, so 4 yields 5.
     */
    @Override
    public void loadAfter(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // params.key is the page number requested, e.g. 2 on the first append.
        call = api.getMoviesAllByGenre(session.loadConfig().token, params.key);
        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getData(), params.key + 1);
                } else {
                    // A missing next key stops appends after this error.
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
     * Passes params.key - 1, or null for page 1 or below. So 4 gives 3.
     */
    @Override
    public void loadBefore(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // Requests page params.key itself; only the returned key is decremented.
        call = api.getMoviesAllByGenre(session.loadConfig().token, params.key);
        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                // No callback happens unless the response is successful; errors and failures leave
                // it silent.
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
