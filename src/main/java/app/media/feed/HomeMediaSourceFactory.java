/*
 * Gives the paging library Integer-keyed Media sources. The library may call create() again after
 * a source is invalidated, so every call builds a new MediaByIdSource from the same query and
 * session.
 */
package app.media.feed;

import androidx.paging.DataSource;

import com.garvara.tv.data.local.entity.Media;

import pagingsources.MediaByIdSource;
import storage.ConfigPrefs;

/** The movies of a genre (the movies tab's genre spinner, the player's list) for one id, a fresh MediaByIdSource per create(). */
public class HomeMediaSourceFactory extends DataSource.Factory<Integer, Media> {

    public final String query;
    public final ConfigPrefs session;

    public HomeMediaSourceFactory(String query, ConfigPrefs session) {
        this.query = query;
        this.session = session;
    }

    @Override
    public DataSource<Integer, Media> create() {
        return new MediaByIdSource(query, session, 0);
    }
}
