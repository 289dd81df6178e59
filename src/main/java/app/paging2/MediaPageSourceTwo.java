/*
 * Supplies a Paging 2 list with Media items fetched page by page from
 * ApiService.getSeriesLatestAdded, using integer page numbers as keys. loadInitial requests page 1
 * and names 2 as the next key, while loadAfter and loadBefore request whatever key the paging
 * library hands them. Every request reads the token from ConfigPrefs at call time and runs
 * asynchronously through Retrofit's enqueue.
 */
package app.paging2;

import android.support.v4.media.TextDialogHelpers;
import android.support.v4.media.WindowAttributeHelpers;

import app.api.ApiService;
import app.model.MediaPage;

import com.garvara.tv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import storage.ConfigPrefs;

import androidx.paging.PageKeyedDataSource;

import java.util.Collections;

public class MediaPageSourceTwo extends PageKeyedDataSource<Integer, Media> {

    public final ApiService api;
    /**
     * Queried on every request rather than once in the constructor, so a token saved after this
     * source was built still reaches later page loads.
     */
    public final ConfigPrefs session;

    public MediaPageSourceTwo(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    /**
     * The key here is the next key from the previous load, so the first call after loadInitial
     * asks for page 2.
     */
    @Override
    public void loadAfter(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Media> callback) {
        // get data
        api.getSeriesLatestAdded(session.loadConfig().token,
                params.key)
                .enqueue(new Callback<MediaPage>() {
                    @Override
                    public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                        // On a 2xx reply, both the next key and the call to the callback are left
                        // to WindowAttributeHelpers.nextPage, which gets the current key, a step
                        // of 1, the callback and the page's items.
                        if (response.isSuccessful()) {
                            // increment page number
                            WindowAttributeHelpers.nextPage(params.key, 1, callback, response.body().getData());
                        } else {
                            // An HTTP error delivers an empty page with a null next key, which
                            // ends forward paging for this source with no retry.
                            callback.onResult(Collections.emptyList(), null);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable throwable) {
                        // Transport or conversion failures end forward paging the same way as an
                        // HTTP error.
                        callback.onResult(Collections.emptyList(), null);
                    }
                });
    }

    @Override
    public void loadBefore(@NotNull LoadParams<Integer> params, @NotNull LoadCallback<Integer, Media> callback) {

        // get data
        api.getSeriesLatestAdded(session.loadConfig().token,
                params.key)
                .enqueue(new Callback<MediaPage>() {
                    @Override
                    public void onResponse(@NotNull Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                        // This fetches the page at params.key itself. Keys at or below 1 give a
                        // null previous key, so page 1 ends backward paging. Key 3 gives TextDialogHelpers.previousPageKey(3,
                        // 1).
                        if (response.isSuccessful()) {
                            // decrement page number
                            Integer backPage = params.key > 1 ? TextDialogHelpers.previousPageKey(params.key, 1) : null;
                            // deliver result
                            callback.onResult(response.body().getData(), backPage);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<MediaPage> call, @NotNull Throwable throwable) {
                    }
                });
    }

    /**
     * Every new source starts at page 1, so a refresh that makes the factory build a new source
     * also restarts at page 1.
     */
    @Override
    public void loadInitial(@NotNull final LoadInitialParams<Integer> initialParams,
                            @NotNull final LoadInitialCallback<Integer, Media> callback) {
        // get data
        api.getSeriesLatestAdded(
                session.loadConfig().token, 1)
                .enqueue(new Callback<MediaPage>() {
                    @Override
                    public void onResponse(@NotNull Call<MediaPage> MediaPageCall, @NotNull Response<MediaPage> response) {
                        // The null previous key means nothing is ever requested before the first
                        // page.
                        if (response.isSuccessful()) {
                            // first page loaded, next page key is 2
                            callback.onResult(response.body().getData(), null, 2);
                        } else {
                            // An HTTP error gives an empty initial list with both keys null, so no
                            // further page loads follow in either direction.
                            callback.onResult(Collections.emptyList(), null, null);
                        }
                    }

                    @Override
                    public void onFailure(@NotNull Call<MediaPage> MediaPageCall, @NotNull Throwable throwable) {
                        // A failed request ends the same way as an HTTP error: an empty list and
                        // no keys.
                        callback.onResult(Collections.emptyList(), null, null);
                    }
                });
    }

}
