/*
 * Paging data source that loads the titles filed under one id, with page numbers as keys. page()
 * builds the request for the chosen kind, reading the token from the settings on each call; the
 * load methods enqueue it and pass the returned data with its neighbouring keys to the paging
 * callback. The first load requests page 1 and names 2 as next; forward loads continue one page at
 * a time until a request fails or returns an unsuccessful response, which delivers an empty page
 * and a null key.
 */
package pagingsources;

import androidx.paging.PageKeyedDataSource;

import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.model.MediaPage;

import com.garvara.tv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import storage.ConfigPrefs;
import java.util.Collections;

/**
 * Pages of the titles under one id, keyed by page number from 1: kind 0 the movies of a genre,
 * 1 the series of a genre, 2 the titles of a network. The browse tabs' factories
 * (HomeDataSourceFactory, HomeMediaSourceFactory, SearchDataSource) create it per selected id.
 */
public class MediaByIdSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Sent as the first argument of whichever endpoint kind selects.
     */
    public final String id;
    public final ConfigPrefs session;
    /**
     * 0 and 1 select the two genre endpoints; every other value, 2 included, selects the network
     * endpoint.
     */
    public final int kind;

    public MediaByIdSource(String id, ConfigPrefs session, int kind) {
        this.id = id;
        this.session = session;
        this.kind = kind;
    }

    public Call<MediaPage> page(int page) {
        // An ApiService is obtained from ApiServiceFactory on each call, not held by the source.
        ApiService api = ApiServiceFactory.create(ApiService.class);
        // Read per request, so a token saved after construction applies to the next page.
        String token = session.loadConfig().token;
        switch (kind) {
            case 0:
                return api.getMoviesGenreShow(id, token, page);
            case 1:
                return api.getSeriesGenreShow(id, token, page);
            default:
                return api.getNetworkMediaShow(id, token, page);
        }
    }

    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull LoadInitialCallback<Integer, Media> callback) {
        page(1).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // No page before page 1; 2 is the key the next loadAfter receives.
                    callback.onResult(response.body().getData(), null, 2);
                } else {
                    // Both keys null: the list stays empty and no more requests follow.
                    callback.onResult(Collections.emptyList(), null, null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    @Override
    public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Media> callback) {
        page(params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // Key 5 names 4 as the page before; key 1 gives null, so nothing before page 1
                    // is requested.
                    callback.onResult(response.body().getData(), params.key > 1 ? params.key - 1 : null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {
            }
        });
    }

    @Override
    public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Media> callback) {
        page(params.key).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // Example: key 3 loads page 3 and names 4 as next.
                    callback.onResult(response.body().getData(), params.key + 1);
                } else {
                    // A null next key stops forward loading after this empty page.
                    callback.onResult(Collections.emptyList(), null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {
                callback.onResult(Collections.emptyList(), null);
            }
        });
    }
}
