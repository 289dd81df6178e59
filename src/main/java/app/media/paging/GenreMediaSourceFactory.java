package app.media.paging;

import app.media.EpisodeItem;
import storage.ConfigPrefs;

/**
 * Builds a new GenreMediaSource sharing this query and session. Unlike the other factories here,
 * it publishes nothing to LiveData.
 */
public class GenreMediaSourceFactory extends x3.d_2.b_2<Integer, EpisodeItem> {

    public final String query;
    public final ConfigPrefs session;

    public GenreMediaSourceFactory(String query, ConfigPrefs session) {
        this.session = session;
        this.query = query;
    }

    @Override
    public x3.d_2<Integer, EpisodeItem> a() {
        return new GenreMediaSource(query, session);
    }
}
