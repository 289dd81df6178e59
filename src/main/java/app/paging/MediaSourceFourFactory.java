/*
 * Gives the Paging library a new AnimePageSource of kind 4, the by-views anime listing, on every
 * create call. A new source is needed after each invalidation. All sources share this factory's
 * api and session, and each source reads the token itself.
 */
package app.paging;

import androidx.paging.DataSource;

import app.api.ApiService;

import com.garvara.tv.data.local.entity.Media;

import storage.ConfigPrefs;

/** Builds the anime pages of kind 4 (see AnimePageSource) for HomeViewModel. */
public class MediaSourceFourFactory extends DataSource.Factory<Integer, Media> {

    public final ApiService api;
    public final ConfigPrefs session;

    public MediaSourceFourFactory(ApiService api, ConfigPrefs session) {
        this.api = api;
        this.session = session;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new AnimePageSource(api, session, 4);
    }
}
