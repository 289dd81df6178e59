/*
 * Pages EpisodeItem results for one query into the Paging library by calling getAnimeSeasons with
 * the query, the session token and a page number counted from 1. loadInitial fetches page 1 and
 * hands back 2 as the next key, and each loadAfter fetches the key it is given and hands back that
 * key plus one, so pages arrive as 1, 2, 3 until an append fails. Requests go out through enqueue,
 * so each load method returns before its result and the callback fires later.
 */
package app.media.paging;

import org.jetbrains.annotations.NotNull;

import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.feed.HomeFeed;
import app.media.EpisodeItem;
import storage.ConfigPrefs;
import retrofit2.Response;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

public class GenreMediaSource extends PageKeyedDataSource<Integer, EpisodeItem> {

    /**
     * Sent unchanged as the first argument of every getAnimeSeasons request, so one source serves
     * one query only.
     */
    public final String query;
    /**
     * Only loadConfig().token is used, and it is read again at each load rather than stored.
     */
    public final ConfigPrefs session;

    public GenreMediaSource(String query, ConfigPrefs session) {
        this.session = session;
        this.query = query;
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, final PageKeyedDataSource.LoadInitialCallback<Integer, EpisodeItem> callback) {
        // A fresh ApiService is built per load; loadAfter and loadBefore do the same, so no client
        // is kept on the source.
        ApiService api = ApiServiceFactory.create(ApiService.class);
        retrofit2.Call<HomeFeed> call;
        call = api.getAnimeSeasons(query, session.loadConfig().token, 1);
        call.enqueue(new retrofit2.Callback<HomeFeed>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<HomeFeed> call, @NotNull Response<HomeFeed> response) {
                // Items are passed on only when a.p is set. Otherwise, and on a failed call, the
                // callback gets an empty first page with no next key, so the list ends.
                if (response.isSuccessful()) {
                    // Next key 2 is what the first loadAfter receives; the null previous key marks
                    // page 1 as the start.
                    callback.onResult(response.body().getEpisodes(), null, 2);
                } else {
                    callback.onResult(Collections.emptyList(), null, null);
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<HomeFeed> call, @NotNull Throwable t) {
                callback.onResult(Collections.emptyList(), null, null);
            }
        });
    }

    /**
     * Requests page params.key and passes params.key + 1, so 2 yields 3.
     */
    @Override
    public void loadAfter(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, EpisodeItem> callback) {
        ApiService api = ApiServiceFactory.create(ApiService.class);
        retrofit2.Call<HomeFeed> call;
        // The key is the page number itself: 2 on the first append, 3 on the one after.
        call = api.getAnimeSeasons(query, session.loadConfig().token, params.key);
        call.enqueue(new retrofit2.Callback<HomeFeed>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<HomeFeed> call, @NotNull Response<HomeFeed> response) {
                if (response.isSuccessful()) {
                    callback.onResult(response.body().getEpisodes(), params.key + 1);
                } else {
                    // An error status gives no next key, so appending stops for the rest of this
                    // source's life.
                    callback.onResult(Collections.emptyList(), null);
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<HomeFeed> call, @NotNull Throwable t) {
                callback.onResult(Collections.emptyList(), null);
            }
        });
    }

    /**
     * Passes params.key - 1, or null when params.key is 1 or less. A null body fails at getItems.
     */
    @Override
    public void loadBefore(final PageKeyedDataSource.LoadParams<Integer> params, final PageKeyedDataSource.LoadCallback<Integer, EpisodeItem> callback) {
        ApiService api = ApiServiceFactory.create(ApiService.class);
        retrofit2.Call<HomeFeed> call;
        // Fetches the page named by params.key itself; only the key handed back is lowered by one.
        call = api.getAnimeSeasons(query, session.loadConfig().token, params.key);
        call.enqueue(new retrofit2.Callback<HomeFeed>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<HomeFeed> call, @NotNull Response<HomeFeed> response) {
                // Only a successful response reaches the callback; an error status or an onFailure
                // leaves it uncalled.
                if (response.isSuccessful()) {
                    Integer key = (params.key > 1) ? params.key - 1 : null;
                    HomeFeed page = response.body();
                    callback.onResult(page.getEpisodes(), key);
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<HomeFeed> call, @NotNull Throwable t) {
            }
        });
    }

}
