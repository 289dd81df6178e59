/*
 * Supplies Media pages to the Paging library from api.getMoviesLatestAdded, where the page key is
 * the page number starting at 1. The initial load requests page 1 and returns 2 as the next key,
 * and each append requests its key and returns one more, so keys run 2, 3, 4. On an HTTP error or
 * a network failure the first load and appends deliver an empty list with no next key, stopping
 * further loads. Prepends check the response body for null before using it.
 */
package app.media.paging;

import com.garvara.tv.data.local.entity.Media;

import java.util.Collections;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.api.ApiService;
import app.model.MediaPage;
import storage.ConfigPrefs;
import retrofit2.Response;

import androidx.paging.PageKeyedDataSource;

public class MediaPageSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * The same client object handles every load of this source and comes from the factory.
     */
    public final ApiService api;
    public final ConfigPrefs session;

    public MediaPageSource(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // Page numbering begins here at 1; the next key below must stay one higher.
        call = api.getMoviesLatestAdded(session.loadConfig().token, 1);

        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                // Data is delivered only when a.p is set. If it is not set, or the call fails
                // through a, the callback gets an empty first page with no next key.
                if (response.isSuccessful()) {
                    // Previous key null says page 1 has nothing before it; 2 seeds the first
                    // append.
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
     * Requests page params.key and passes params.key + 1 as the key, so page 3 yields 4.
     */
    @Override
    public void loadAfter(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // params.key is sent as-is, so the first append asks for page 2.
        call = api.getMoviesLatestAdded(session.loadConfig().token, params.key);

        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getData(), params.key + 1);
                } else {
                    // With no next key returned, no later page is requested after this error.
                    callback.onResult(Collections.emptyList(), null);
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<MediaPage> call, @NotNull Throwable t) {
                // A network failure ends appending the same way an error status does.
                callback.onResult(Collections.emptyList(), null);
            }
        });
    }

    /**
     * The key passed is params.key - 1, or null when params.key is 1 or less. So 3 gives 2 and 1 gives
     * null.
     */
    @Override
    public void loadBefore(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        retrofit2.Call<MediaPage> call;
        // The page fetched is params.key itself; only the returned key steps down.
        call = api.getMoviesLatestAdded(session.loadConfig().token, params.key);
        call.enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                // A non-successful response or an onFailure leaves the callback uncalled.
                if (response.isSuccessful()) {
                    Integer key = (params.key > 1) ? params.key - 1 : null;
                    MediaPage page = response.body();
                    // Throws NullPointerException when a successful response has no body, so
                    // onResult is not reached.
                    Objects.requireNonNull(page);
                    callback.onResult(page.getData(), key);
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<MediaPage> call, @NotNull Throwable t) {
            }
        });
    }
}
