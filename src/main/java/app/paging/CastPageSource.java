/*
 * Pages a media item's cast list from the API, keyed by page number starting at 1. Each load
 * creates an ApiService, reads the API key from the stored config and enqueues an asynchronous
 * call whose result goes to the paging callback. loadInitial requests page 1 with next key 2.
 * loadAfter requests params.key and passes key + 1 as next, and loadBefore passes key - 1 as
 * previous while the key is above 1.
 */
package app.paging;

import com.garvara.tv.data.model.credits.Cast;

import app.api.ApiService;
import app.api.ApiServiceFactory;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import storage.ConfigPrefs;

import androidx.paging.PageKeyedDataSource;
import java.util.Collections;

public class CastPageSource extends PageKeyedDataSource<Integer, Cast> {
    public final ConfigPrefs preferences;
    public final String mediaId;

    public CastPageSource(String mediaId, ConfigPrefs preferences) {
        this.preferences = preferences;
        this.mediaId = mediaId;
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Cast> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        // The API key is read from the config on every load, so a changed config applies to the
        // next page fetched.
        api.getGenresByTypeCast(mediaId, this.preferences.loadConfig().apiKey, params.key).enqueue(new retrofit2.Callback<Cast>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<Cast> call, @NotNull Response<Cast> response) {
                // The cast reaches the callback only when response.isSuccessful() is set. Otherwise this
                // load delivers an empty last page.
                if (response.isSuccessful()) {
                    // Example: a successful load of page 3 passes next key 4, which the paging
                    // library hands to the following loadAfter.
                    callback.onResult(response.body().getCastList(), params.key + 1);
                } else {
                    callback.onResult(Collections.emptyList(), null);
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<Cast> call, @NotNull Throwable t) {
                callback.onResult(Collections.emptyList(), null);
            }
        });
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Cast> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        api.getGenresByTypeCast(mediaId, this.preferences.loadConfig().apiKey, params.key).enqueue(new retrofit2.Callback<Cast>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<Cast> call, @NotNull Response<Cast> response) {
                if (response.isSuccessful()) {
                    // For page 2 the previous key is 1; for page 1 or lower it is null, which ends
                    // backward paging.
                    callback.onResult(response.body().getCastList(), params.key > 1 ? (params.key - 1) : null);

                }
            }


            @Override
            public void onFailure(@NotNull retrofit2.Call<Cast> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Cast> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        // The initial load ignores params and always asks for page 1.
        api.getGenresByTypeCast(mediaId, this.preferences.loadConfig().apiKey, 1).enqueue(new retrofit2.Callback<Cast>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<Cast> call, @NotNull Response<Cast> response) {
                if (response.isSuccessful()) {
                    // A previous key of null means nothing loads before page 1, and next key 2
                    // starts forward paging.
                    callback.onResult(response.body().getCastList(), null, 1 + 1);

                } else {
                    // A failed first page gives an empty list with both keys null, so no further
                    // pages are requested.
                    callback.onResult(Collections.emptyList(), null, null);
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<Cast> call, @NotNull Throwable t) {
                callback.onResult(Collections.emptyList(), null, null);
            }
        });

    }
}
