/*
 * Loads anime listings one page at a time for the paging library, with page numbers as keys.
 * page() builds the request for the current kind; loadInitial, loadBefore and loadAfter enqueue it
 * through Retrofit and pass the response's data to the paging callback along with the neighbouring
 * keys. The first load asks for page 1 and names page 2 as next, and each later forward load of
 * page n names n+1. A failed or unsuccessful forward request delivers an empty page with a null
 * key, which ends the list.
 */
package app.paging;

import androidx.paging.PageKeyedDataSource;

import app.api.ApiService;
import app.model.MediaPage;

import com.garvara.tv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import storage.ConfigPrefs;
import java.util.Collections;

/**
 * Pages of animes keyed by page number from 1, for the five anime lists of the browse screen
 * (MediaSourceOneFactory .. MediaSourceFiveFactory). kind picks the listing: 1 all by genre,
 * 2 latest added, 3 by rating, 4 by views, 5 by year. The token is read on every request.
 */
public class AnimePageSource extends PageKeyedDataSource<Integer, Media> {

    /**
     * Used for every page request; each call to page() builds a new Call from it.
     */
    public final ApiService api;
    public final ConfigPrefs session;
    public final int kind;

    public AnimePageSource(ApiService api, ConfigPrefs session, int kind) {
        this.api = api;
        this.session = session;
        this.kind = kind;
    }

    public Call<MediaPage> page(int page) {
        // Read inside page() rather than in the constructor, so a token stored after this source
        // was built is used by the next page.
        String token = session.loadConfig().token;
        // Any kind other than 1 to 4 falls to the year listing, for example 5, but also 0 or 6.
        switch (kind) {
            case 1:
                return api.getAnimesAllByGenre(token, page);
            case 2:
                return api.getAnimesLatestAdded(token, page);
            case 3:
                return api.getAnimesByRating(token, page);
            case 4:
                return api.getAnimesByViews(token, page);
            default:
                return api.getAnimesByYear(token, page);
        }
    }

    @Override
    public void loadInitial(@NotNull LoadInitialParams<Integer> params, @NotNull LoadInitialCallback<Integer, Media> callback) {
        page(1).enqueue(new Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // No previous key because page 1 is the first page; next key 2 makes the
                    // paging library call loadAfter with key 2.
                    callback.onResult(response.body().getData(), null, 2);
                } else {
                    // Empty result with both keys null: the list shows nothing and no further
                    // pages are requested.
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
                    // The previous key steps back one page: key 3 gives 2, and key 1 gives null,
                    // so nothing before page 1 is requested.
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
                    // Worked example: params.key 3 loads page 3 and names 4 as the next key.
                    callback.onResult(response.body().getData(), params.key + 1);
                } else {
                    // A null next key stops loadAfter calls, so one failed page ends the list at
                    // that point.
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
