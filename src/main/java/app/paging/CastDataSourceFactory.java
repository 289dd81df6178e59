package app.paging;

import com.garvara.tv.data.model.credits.Cast;

import storage.ConfigPrefs;

/**
 * Each a() call returns a new source bound to the same mediaId and preferences.
 */
public class CastDataSourceFactory extends x3.d_2.b_2<Integer, Cast> {
    public final ConfigPrefs preferences;
    public final String mediaId;

    public CastDataSourceFactory(String mediaId, ConfigPrefs preferences) {
        this.preferences = preferences;
        this.mediaId = mediaId;

    }

    @Override
    public x3.d_2<Integer, Cast> a() {
        return new CastPageSource(this.mediaId, this.preferences);
    }

}
