/*
 * Serves as a Paging factory: every create() builds a new MediaByIdSource from the stored id and
 * settings. This matters because a paging DataSource cannot be reused once it has been
 * invalidated.
 */
package search;

import androidx.paging.DataSource;

import com.garvara.tv.data.local.entity.Media;

import pagingsources.MediaByIdSource;
import storage.ConfigPrefs;

/** The titles of a network (the networks spinner) for one id, a fresh MediaByIdSource per create(). */
public class SearchDataSource extends DataSource.Factory<Integer, Media> {

    /**
     * The id passed as MediaByIdSource's first argument on every create().
     */
    public final String query;
    public final ConfigPrefs session;

    public SearchDataSource(String query, ConfigPrefs session) {
        this.query = query;
        this.session = session;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new MediaByIdSource(query, session, 2);
    }
}
