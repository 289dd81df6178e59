package app.paging;

import com.garvara.tv.data.model.credits.Cast;

import app.api.ApiService;
import app.api.ApiServiceFactory;

import org.jetbrains.annotations.NotNull;

import sr.x_2;

import storage.ConfigPrefs;

import x3.w_2;

/**
 * Page keys are 1-based page numbers sent straight to the cast endpoint for mediaId. The API key
 * is re-read from preferences on every request.
 */
public class CastPageSource extends w_2<Integer, Cast> {
    public final ConfigPrefs preferences;
    public final String mediaId;

    public CastPageSource(String mediaId, ConfigPrefs preferences) {
        this.preferences = preferences;
        this.mediaId = mediaId;
    }

    @Override
    public void c(w_2.d_2<Integer> params, w_2.a_2<Integer, Cast> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        api.getGenresByTypeCast(mediaId, this.preferences.loadConfig().apiKey, params.a).r(new sr.d_2<Cast>() {
            @Override
            public void b(@NotNull sr.b_2<Cast> call, @NotNull x_2<Cast> response) {
                // The callback runs only when response.a.p is set. Otherwise this load delivers
                // nothing.
                if (response.a.p) {
                    callback.a(response.b.getCastList(), params.a + 1);
                }
            }

            @Override
            public void a(@NotNull sr.b_2<Cast> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void d(w_2.d_2<Integer> params, w_2.a_2<Integer, Cast> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        api.getGenresByTypeCast(mediaId, this.preferences.loadConfig().apiKey, params.a).r(new sr.d_2<Cast>() {
            @Override
            public void b(@NotNull sr.b_2<Cast> call, @NotNull x_2<Cast> response) {
                if (response.a.p) {
                    callback.a(response.b.getCastList(), params.a > 1 ? (params.a - 1) : null);

                }
            }


            @Override
            public void a(@NotNull sr.b_2<Cast> call, @NotNull Throwable t) {

            }
        });
    }

    @Override
    public void e(w_2.c_2<Integer> params, w_2.b_2<Integer, Cast> callback) {
        ApiService api = ApiServiceFactory.createService(ApiService.class);
        api.getGenresByTypeCast(mediaId, this.preferences.loadConfig().apiKey, 1).r(new sr.d_2<Cast>() {
            @Override
            public void b(@NotNull sr.b_2<Cast> call, @NotNull x_2<Cast> response) {
                if (response.a.p) {
                    callback.b(response.b.getCastList(), null, 1 + 1);

                }
            }

            @Override
            public void a(@NotNull sr.b_2<Cast> call, @NotNull Throwable t) {

            }
        });

    }
}
