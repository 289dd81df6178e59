package app.media.paging;

import com.garvara.tv.data.local.entity.Media;

import org.jetbrains.annotations.NotNull;

import app.api.ApiService;
import app.model.MediaPage;
import storage.ConfigPrefs;
import sr.x_2;

import x3.w_2;

/**
 * Media pages from getSearchPage, keyed by page number from 1. Every request sends only the
 * session token and a page number.
 */
public class MediaSearchSource extends w_2<Integer, Media> {

    public final ApiService api;
    public final ConfigPrefs session;

    public MediaSearchSource(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    /**
     * Always requests page 1 and passes the keys null and 2 with the data.
     */
    @Override
    public void e(w_2.c_2<Integer> params, final w_2.b_2<Integer, Media> callback) {
        sr.b_2<MediaPage> call;
        call = api.getSearchPage(session.loadConfig().token, 1);
        call.r(new sr.d_2<MediaPage>() {
            @Override
            public void b(sr.b_2<MediaPage> call, x_2<MediaPage> response) {
                // Data reaches the callback only when a.p is set. Otherwise, and on failure, the
                // callback is not called.
                if (response.a.p) {
                    callback.b(response.b.getData(), null, 2);
                }
            }

            @Override
            public void a(sr.b_2<MediaPage> call, Throwable t) {

            }
        });
    }

    /**
     * Requests page params.a and passes params.a + 1 as the key, so 4 yields 5.
     */
    @Override
    public void c(final w_2.d_2<Integer> params, final w_2.a_2<Integer, Media> callback) {
        sr.b_2<MediaPage> call;
        call = api.getSearchPage(session.loadConfig().token, params.a);
        call.r(new sr.d_2<MediaPage>() {
            @Override
            public void b(@NotNull sr.b_2<MediaPage> call, @NotNull x_2<MediaPage> response) {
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
     * Passes params.a - 1, or null for page 1 or below. So 4 gives 3.
     */
    @Override
    public void d(final w_2.d_2<Integer> params, final w_2.a_2<Integer, Media> callback) {
        sr.b_2<MediaPage> call;
        call = api.getSearchPage(session.loadConfig().token, params.a);
        call.r(new sr.d_2<MediaPage>() {
            @Override
            public void b(@NotNull sr.b_2<MediaPage> call, @NotNull x_2<MediaPage> response) {
                if (response.a.p) {
                    Integer key = (params.a > 1) ? params.a - 1 : null;
                    callback.a(response.b.getData(), key);
                }
            }

            @Override
            public void a(sr.b_2<MediaPage> call, Throwable t) {
            }
        });
    }
}
