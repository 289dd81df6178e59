/*
 * Builds paging data sources for the home dialogs' lists, each bound to one query string. create()
 * returns a new GenreDataSource with the same query and settings, so an invalidated list restarts
 * from page 1. GenreDataSource.page() picks the endpoint from the form of the query and reads the
 * stored token for each request; the load methods enqueue it and translate the answer into page
 * keys. Forward paging runs from page 1 and stops at the first unsuccessful or failed request,
 * which delivers an empty page.
 */
package pagingsources;

import androidx.paging.DataSource;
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
 * The home dialogs' lists ("trending", "popularmovies", ...): pages of genres/{query}/all, or of a
 * live-TV category's channels when the query is its id; keyed by page number from 1. Each create() starts a fresh source for the same query.
 */
public class GenreDataSourceFactory extends DataSource.Factory<Integer, Media> {

    /**
     * Passed unchanged to every source this factory creates; each source keeps its own copy of the
     * reference.
     */
    public final String query;
    /**
     * Settings store whose token is read for every page.
     */
    public final ConfigPrefs session;

    public GenreDataSourceFactory(String query, ConfigPrefs session) {
        this.query = query;
        this.session = session;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new GenreDataSource(query, session);
    }

    /**
     * Static, so a source holds only its own query and settings and no reference to the factory.
     */
    public static class GenreDataSource extends PageKeyedDataSource<Integer, Media> {

        public final String query;
        public final ConfigPrefs session;

        public GenreDataSource(String query, ConfigPrefs session) {
            this.query = query;
            this.session = session;
        }

        public Call<MediaPage> page(int page) {
            // An ApiService is obtained from ApiServiceFactory on every page request rather than
            // kept in a field.
            ApiService api = ApiServiceFactory.create(ApiService.class);
            // A numeric query is a live-TV category id (the streaming screen's genre picker).
            if (query.matches("\\d+")) {
                return api.getCategoryStreamingShow(query, session.loadConfig().token, page);
            }
            return api.getGenresByType(query, session.loadConfig().token, page);
        }

        @Override
        public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull LoadInitialCallback<Integer, Media> callback) {
            page(1).enqueue(new Callback<MediaPage>() {
                @Override
                public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                    if (response.isSuccessful()) {
                        // First page has no previous key; 2 is the key loadAfter receives next.
                        callback.onResult(response.body().getData(), null, 2);
                    } else {
                        // Null keys on both sides leave the list empty with no further loads.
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
                        // Example: key 4 names 3 as the page before; key 1 gives null, so loading
                        // backwards stops at the first page.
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
                        // Example: key 2 loads page 2 and names 3 as next.
                        callback.onResult(response.body().getData(), params.key + 1);
                    } else {
                        // A null next key ends forward paging after this empty page.
                        callback.onResult(Collections.emptyList(), null);
                    }
                }

                @Override
                public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable t) {
                    // A network failure ends the list the same way as an unsuccessful response.
                    callback.onResult(Collections.emptyList(), null);
                }
            });
        }
    }
}
