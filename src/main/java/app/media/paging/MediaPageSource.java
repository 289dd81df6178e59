package app.media.paging;

import com.garvara.tv.data.local.entity.Media;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import app.api.ApiService;
import app.model.MediaPage;
import storage.ConfigPrefs;
import sr.x_2;

import x3.w_2;

/**
 * Pages of Media keyed by page number from 1. The token is read from session on every request, not
 * once at construction.
 */
public class MediaPageSource extends w_2<Integer, Media> {

    public final ApiService api;
    public final ConfigPrefs session;

    public MediaPageSource(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    /**
     * Always requests page 1 and passes the keys null and 2 with the data. The keys that c and d
     * later receive start from that 2.
     */
    @Override
    public void e(w_2.c_2<Integer> params, final w_2.b_2<Integer, Media> callback) {
        sr.b_2<MediaPage> call;
        call = api.getMediaPage(session.loadConfig().token, 1);

        call.r(new sr.d_2<MediaPage>() {
            @Override
            public void b(@NotNull sr.b_2<MediaPage> call, @NotNull x_2<MediaPage> response) {
                // Data is delivered only when a.p is set. If it is not set, or the call fails
                // through a, the callback is never invoked.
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
     * Requests page params.a and passes params.a + 1 as the key, so page 3 yields 4.
     */
    @Override
    public void c(final w_2.d_2<Integer> params, final w_2.a_2<Integer, Media> callback) {
        sr.b_2<MediaPage> call;
        call = api.getMediaPage(session.loadConfig().token, params.a);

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
     * The key passed is params.a - 1, or null when params.a is 1 or less. So 3 gives 2 and 1 gives
     * null.
     */
    @Override
    public void d(final w_2.d_2<Integer> params, final w_2.a_2<Integer, Media> callback) {
        sr.b_2<MediaPage> call;
        call = api.getMediaPage(session.loadConfig().token, params.a);
        call.r(new sr.d_2<MediaPage>() {
            @Override
            public void b(@NotNull sr.b_2<MediaPage> call, @NotNull x_2<MediaPage> response) {
                if (response.a.p) {
                    Integer key = (params.a > 1) ? params.a - 1 : null;
                    MediaPage page = response.b;
                    // A null body throws NullPointerException here instead of passing null data to
                    // the callback.
                    Objects.requireNonNull(page);
                    callback.a(page.getData(), key);
                }
            }

            @Override
            public void a(@NotNull sr.b_2<MediaPage> call, @NotNull Throwable t) {
            }
        });
    }
}
