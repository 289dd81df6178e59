/*
 * Supplies the paging library with data sources for the player's related titles, one genre's
 * movies at a time. create() returns a new inner RelatedSource, which reads query and apiService
 * from the outer factory. RelatedSource.page() reads the key from the app's stored settings on
 * every call and requests one page; loadInitial starts at page 1 and loadAfter walks forward page
 * by page until a page fails.
 */
package datasource;

import android.content.Context;

import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.garvara.tv.EasyPlexApp;
import com.garvara.tv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.api.ApiService;
import app.model.MediaPage;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import storage.ConfigPrefs;
import java.util.Collections;

/**
 * The player's related list: the titles of one genre (the query), a page of the genre endpoint at a
 * time, from the given ApiService; a fresh source per create().
 */
public class PlayerRelatedDataSourceFactory extends DataSource.Factory<Integer, Media> {

    /**
     * Genre id sent as the first argument of every page request from sources this factory creates.
     */
    public final String query;
    public final ApiService apiService;

    public PlayerRelatedDataSourceFactory(String query, ApiService apiService) {
        this.query = query;
        this.apiService = apiService;
    }

    @Override
    public DataSource<Integer, Media> create() {
        // A new source per call, so after an invalidation the paging library starts again from
        // page 1.
        return new RelatedSource();
    }

    /** Pages keyed by page number from 1; the secret code is the app's settings' one. */
    public class RelatedSource extends PageKeyedDataSource<Integer, Media> {

        public Call<MediaPage> page(int page) {
            // Builds a ConfigPrefs over the "Preferences" shared preferences on each request and
            // takes apiKey, so a key saved later is picked up on the next page.
            String code = new ConfigPrefs(EasyPlexApp.context.getSharedPreferences("Preferences", Context.MODE_PRIVATE)).loadConfig().apiKey;
            return apiService.getMoviesGenreShow(query, code, page);
        }

        @Override
        public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull LoadInitialCallback<Integer, Media> callback) {
            page(1).enqueue(new Callback<MediaPage>() {
                @Override
                public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                    if (response.isSuccessful()) {
                        // Page 1 has no previous key; next key 2 leads to loadAfter(2).
                        callback.onResult(response.body().getData(), null, 2);
                    } else {
                        // Both keys null: an empty list and no further requests.
                        callback.onResult(Collections.emptyList(), null, null);
                    }
                }

                @Override
                public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {
                    callback.onResult(Collections.emptyList(), null, null);
                }
            });
        }

        /**
         * loadInitial always passes a null previous key, so the paging library has no earlier key
         * to ask for and does not call this.
         */
        @Override
        public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Media> callback) {
        }

        @Override
        public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Media> callback) {
            page(params.key).enqueue(new Callback<MediaPage>() {
                @Override
                public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                    if (response.isSuccessful()) {
                        // Example: key 2 loads page 2 and names 3 as the next key.
                        callback.onResult(response.body().getData(), params.key + 1);
                    } else {
                        // Null next key: no more pages are requested after a failed one.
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
}
