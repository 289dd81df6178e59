package pagingsources;

import androidx.paging.DataSource;

import com.garvara.tv.data.local.entity.Media;

import storage.ConfigPrefs;

/** The player's list: the movies of a genre for one id, a fresh MediaByIdSource per create(). */
public class PlayerMediaDataSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String query;
    public final ConfigPrefs session;

    public PlayerMediaDataSourceFactory(String query, ConfigPrefs session) {
        this.query = query;
        this.session = session;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new MediaByIdSource(query, session, 0);
    }
}
