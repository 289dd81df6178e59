/*
 * Creates a fresh CastPageSource for one media id and config each time the paging library asks,
 * which it does after each invalidation, so no paging state carries over between sources.
 */
package app.paging;

import com.garvara.tv.data.model.credits.Cast;

import storage.ConfigPrefs;

public class CastDataSourceFactory extends androidx.paging.DataSource.Factory<Integer, Cast> {
    public final ConfigPrefs preferences;
    public final String mediaId;

    public CastDataSourceFactory(String mediaId, ConfigPrefs preferences) {
        this.preferences = preferences;
        this.mediaId = mediaId;

    }

    @Override
    public androidx.paging.DataSource<Integer, Cast> create() {
        return new CastPageSource(this.mediaId, this.preferences);
    }

}
