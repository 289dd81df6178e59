package app.paging;

import androidx.lifecycle.MutableLiveData;

import com.garvara.tv.data.local.entity.Media;

import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.model.MediaPage;

import org.jetbrains.annotations.NotNull;

import sr.x_2;

import storage.ConfigPrefs;

import x3.w_2;

/**
 * Same paging scheme as the cast source, over filmography pages. Only the first load reports the
 * total page count.
 */
public class MediaPageSource extends w_2<Integer, Media> {
    public final ConfigPrefs preferences;
    public final String mediaId;
    public final MutableLiveData<String> totalPagesLiveData;

    public MediaPageSource(String mediaId, ConfigPrefs preferences, MutableLiveData<String> totalPagesLiveData) {
        this.preferences = preferences;
        this.mediaId = mediaId;
        this.totalPagesLiveData = totalPagesLiveData;
    }

    @Override
    public void c(w_2.d_2<Integer> params, w_2.a_2<Integer, Media> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        api.getFilmographyDetail(mediaId, this.preferences.loadConfig().apiKey, params.a).r(new sr.d_2<MediaPage>() {
            @Override
            public void b(@NotNull sr.b_2<MediaPage> call, @NotNull x_2<MediaPage> response) {
                // No items reach the callback unless response.a.p is set.
                if (response.a.p) {
                    callback.a(response.b.getItems(), params.a + 1);
                }
            }

            @Override
            public void a(@NotNull sr.b_2<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void d(w_2.d_2<Integer> params, w_2.a_2<Integer, Media> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        api.getFilmographyDetail(mediaId, this.preferences.loadConfig().apiKey, params.a).r(new sr.d_2<MediaPage>() {
            @Override
            public void b(@NotNull sr.b_2<MediaPage> call, @NotNull x_2<MediaPage> response) {
                if (response.a.p) {
                    callback.a(response.b.getItems(), params.a > 1 ? (params.a - 1) : null);

                }
            }


            @Override
            public void a(@NotNull sr.b_2<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void e(w_2.c_2<Integer> params, w_2.b_2<Integer, Media> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        api.getFilmographyDetail(mediaId, this.preferences.loadConfig().apiKey, 1).r(new sr.d_2<MediaPage>() {
            @Override
            public void b(@NotNull sr.b_2<MediaPage> call, @NotNull x_2<MediaPage> response) {
                if (response.a.p) {
                    Object[] args = {response.b.getTotalPages()};
                    vr.a_2.a.f("TOTAL PAGES IS = %s", args);
                    callback.b(response.b.getItems(), null, 1 + 1);
                    // postValue can be called off the main thread. Rapid posts may reach observers
                    // only as the latest value, as a String.
                    totalPagesLiveData.postValue(String.valueOf(response.b.getTotalPages()));

                }
            }

            @Override
            public void a(@NotNull sr.b_2<MediaPage> call, @NotNull Throwable t) {

            }
        });

    }
}
