package app.media.paging;

import com.garvara.tv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.api.ApiService;
import app.model.MediaPage;
import storage.ConfigPrefs;
import sr.x_2;

import x3.w_2;

/**
 * Media pages keyed by page number from 1. Every load, including the first, comes from
 * getCatalogPage.
 */
public class MediaRecentSource extends w_2<Integer, Media> {

    public final ApiService api;
    public final ConfigPrefs session;

    public MediaRecentSource(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    /**
     * Always requests page 1 and passes the keys null and 2 with the data. c and d continue from
     * those keys on the same endpoint.
     */
    @Override
    public void e(w_2.c_2<Integer> params, final w_2.b_2<Integer, Media> callback) {
        sr.b_2<MediaPage> call;
        call = api.getCatalogPage(session.loadConfig().token, 1);
        call.r(new sr.d_2<MediaPage>() {
            @Override
            public void b(@NotNull sr.b_2<MediaPage> call, @NotNull x_2<MediaPage> response) {
                // Data is delivered only when a.p is set. If it is not set, or the call fails, the
                // callback is never called.
                if (response.a.p) {
                    callback.b(response.b.getData(), null, 2);
                }
            }

            @Override
            public void a(@NotNull sr.b_2<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Requests page params.a and passes params.a + 1, so page 5 yields 6.
     */
    @Override
    public void c(final w_2.d_2<Integer> params, final w_2.a_2<Integer, Media> callback) {
        sr.b_2<MediaPage> call;
        call = api.getCatalogPage(session.loadConfig().token, params.a);
        call.r(new sr.d_2<MediaPage>() {
            @Override
            public void b(sr.b_2<MediaPage> call, x_2<MediaPage> response) {
                if (response.a.p) {
                    callback.a(response.b.getData(), params.a + 1);
                }
            }

            @Override
            public void a(@NotNull sr.b_2<MediaPage> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Passes params.a - 1, or null when params.a is 1 or less. So 5 gives 4, and 1 gives null.
     */
    @Override
    public void d(final w_2.d_2<Integer> params, final w_2.a_2<Integer, Media> callback) {
        sr.b_2<MediaPage> call;
        call = api.getCatalogPage(session.loadConfig().token, params.a);
        call.r(new sr.d_2<MediaPage>() {
            @Override
            public void b(sr.b_2<MediaPage> call, x_2<MediaPage> response) {
                if (response.a.p) {
                    Integer key = (params.a > 1) ? params.a - 1 : null;
                    MediaPage page = response.b;
                    callback.a(page.getData(), key);
                }
            }

            @Override
            public void a(sr.b_2<MediaPage> call, Throwable t) {
            }
        });
    }
}
