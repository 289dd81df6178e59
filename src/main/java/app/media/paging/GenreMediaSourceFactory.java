/*
 * Builds a new GenreMediaSource with the same query and session each time the paging library asks
 * for a source, such as after the previous one is invalidated.
 */
package app.media.paging;

import app.media.EpisodeItem;
import storage.ConfigPrefs;

public class GenreMediaSourceFactory extends androidx.paging.DataSource.Factory<Integer, EpisodeItem> {

    public final String query;
    public final ConfigPrefs session;

    public GenreMediaSourceFactory(String query, ConfigPrefs session) {
        this.session = session;
        this.query = query;
    }

    @Override
    public androidx.paging.DataSource<Integer, EpisodeItem> create() {
        return new GenreMediaSource(query, session);
    }
}
