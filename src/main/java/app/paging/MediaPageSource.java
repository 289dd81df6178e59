/*
 * Pages a media item's filmography from the API, keyed by page number from 1, and reports the
 * total page count through a LiveData shared with its factory. Each load creates an ApiService,
 * reads the API key from the stored config and enqueues an asynchronous call whose response feeds
 * the paging callback. loadInitial fetches page 1, hands on its items with next key 2 and posts
 * the total pages as a string. loadAfter and loadBefore move the key by one in each direction.
 */
package app.paging;

import timber.log.Timber;
import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;

import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.model.MediaPage;

import org.jetbrains.annotations.NotNull;

import retrofit2.Response;

import storage.ConfigPrefs;

import androidx.paging.PageKeyedDataSource;
import java.util.Collections;

public class MediaPageSource extends PageKeyedDataSource<Integer, Media> {
    public final ConfigPrefs preferences;
    public final String mediaId;
    public final MutableLiveData<String> totalPagesLiveData;

    public MediaPageSource(String mediaId, ConfigPrefs preferences, MutableLiveData<String> totalPagesLiveData) {
        this.preferences = preferences;
        this.mediaId = mediaId;
        this.totalPagesLiveData = totalPagesLiveData;
    }

    @Override
    public void loadAfter(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        // params.key is the page to fetch, taken from the next key the previous load passed.
        api.getFilmographyDetail(mediaId, this.preferences.loadConfig().apiKey, params.key).enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                // No items reach the callback unless response.isSuccessful() is set.
                if (response.isSuccessful()) {
                    // Example: after page 2 the next key is 3, so the following loadAfter requests
                    // page 3.
                    callback.onResult(response.body().getItems(), params.key + 1);
                } else {
                    // An unsuccessful response delivers an empty page with a null next key, which
                    // ends forward paging.
                    callback.onResult(Collections.emptyList(), null);
                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<MediaPage> call, @NotNull Throwable t) {
                callback.onResult(Collections.emptyList(), null);
            }
        });
    }

    @Override
    public void loadBefore(PageKeyedDataSource.LoadParams<Integer> params, PageKeyedDataSource.LoadCallback<Integer, Media> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        api.getFilmographyDetail(mediaId, this.preferences.loadConfig().apiKey, params.key).enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    // At page 1 or lower the previous key is null and backward loading ends; page
                    // 5 gives 4.
                    callback.onResult(response.body().getItems(), params.key > 1 ? (params.key - 1) : null);

                }
            }


            @Override
            public void onFailure(@NotNull retrofit2.Call<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void loadInitial(PageKeyedDataSource.LoadInitialParams<Integer> params, PageKeyedDataSource.LoadInitialCallback<Integer, Media> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        // The initial load always asks for page 1, whatever params hold.
        api.getFilmographyDetail(mediaId, this.preferences.loadConfig().apiKey, 1).enqueue(new retrofit2.Callback<MediaPage>() {
            @Override
            public void onResponse(@NotNull retrofit2.Call<MediaPage> call, @NotNull Response<MediaPage> response) {
                if (response.isSuccessful()) {
                    Object[] args = {response.body().getTotalPages()};
                    Timber.i("TOTAL PAGES IS = %s", args);
                    callback.onResult(response.body().getItems(), null, 1 + 1);
                    // postValue may be called from any thread; observers receive the count later
                    // on the main thread, after the items were handed to the paging callback.
                    totalPagesLiveData.postValue(String.valueOf(response.body().getTotalPages()));

                }
            }

            @Override
            public void onFailure(@NotNull retrofit2.Call<MediaPage> call, @NotNull Throwable t) {
                Timber.e(t, "Initial filmography load failed for %s", mediaId);
            }
        });

    }
}
