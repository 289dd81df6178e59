/*
 * Paging factory for one genre id: every create() returns a new MediaByIdSource with kind 1.
 */
package pagingsources;

import androidx.paging.DataSource;

import com.garvara.tv.data.local.entity.Media;

import storage.ConfigPrefs;

/** The series of a genre (the series and genres tabs' genre spinners) for one id, a fresh MediaByIdSource per create(). */
public class HomeDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String query;
    public final ConfigPrefs session;

    public HomeDataSourceFactory(String query, ConfigPrefs session) {
        this.query = query;
        this.session = session;
    }

    @Override
    public DataSource<Integer, Media> create() {
        // Kind 1 selects getSeriesGenreShow in MediaByIdSource.page.
        return new MediaByIdSource(query, session, 1);
    }
}
