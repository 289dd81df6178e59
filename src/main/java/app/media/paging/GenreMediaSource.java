package app.media.paging;

import org.jetbrains.annotations.NotNull;

import app.api.ApiService;
import app.api.ApiServiceFactory;
import app.media.EpisodeItem;
import storage.ConfigPrefs;
import sr.x_2;

import x3.w_2;

/**
 * EpisodeItem pages from getAnimeSeasons for a fixed query, keyed by page number from 1. Each
 * response's items come from getItems.
 */
public class GenreMediaSource extends w_2<Integer, EpisodeItem> {

    public final String query;
    public final ConfigPrefs session;

    public GenreMediaSource(String query, ConfigPrefs session) {
        this.session = session;
        this.query = query;
    }

    /**
     * Builds a fresh ApiService through ApiServiceFactory on every request instead of holding one.
     * The token is also read from session each time.
     */
    @Override
    public void e(w_2.c_2<Integer> params, final w_2.b_2<Integer, EpisodeItem> callback) {
        ApiService api = ApiServiceFactory.create(ApiService.class);
        sr.b_2<EpisodeItem> call;
        // The query is sent unchanged with every page request. The first request always asks for
        // page 1.
        call = api.getAnimeSeasons(query, session.loadConfig().token, 1);
        call.r(new sr.d_2<EpisodeItem>() {
            @Override
            public void b(@NotNull sr.b_2<EpisodeItem> call, @NotNull x_2<EpisodeItem> response) {
                // Items are passed on only when a.p is set. On a failed call the empty a runs and
                // the callback is not invoked.
                if (response.a.p) {
                    callback.b(response.b.getItems(), null, 2);
                }
            }

            @Override
            public void a(@NotNull sr.b_2<EpisodeItem> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Requests page params.a and passes params.a + 1, so 2 yields 3.
     */
    @Override
    public void c(final w_2.d_2<Integer> params, final w_2.a_2<Integer, EpisodeItem> callback) {
        ApiService api = ApiServiceFactory.create(ApiService.class);
        sr.b_2<EpisodeItem> call;
        call = api.getAnimeSeasons(query, session.loadConfig().token, params.a);
        call.r(new sr.d_2<EpisodeItem>() {
            @Override
            public void b(@NotNull sr.b_2<EpisodeItem> call, @NotNull x_2<EpisodeItem> response) {
                if (response.a.p) {
                    callback.a(response.b.getItems(), params.a + 1);
                }
            }

            @Override
            public void a(@NotNull sr.b_2<EpisodeItem> call, @NotNull Throwable t) {

            }
        });
    }

    /**
     * Passes params.a - 1, or null when params.a is 1 or less. A null body fails at getItems.
     */
    @Override
    public void d(final w_2.d_2<Integer> params, final w_2.a_2<Integer, EpisodeItem> callback) {
        ApiService api = ApiServiceFactory.create(ApiService.class);
        sr.b_2<EpisodeItem> call;
        call = api.getAnimeSeasons(query, session.loadConfig().token, params.a);
        call.r(new sr.d_2<EpisodeItem>() {
            @Override
            public void b(@NotNull sr.b_2<EpisodeItem> call, @NotNull x_2<EpisodeItem> response) {
                if (response.a.p) {
                    Integer key = (params.a > 1) ? params.a - 1 : null;
                    EpisodeItem page = response.b;
                    callback.a(page.getItems(), key);
                }
            }

            @Override
            public void a(@NotNull sr.b_2<EpisodeItem> call, @NotNull Throwable t) {
            }
        });
    }

}
