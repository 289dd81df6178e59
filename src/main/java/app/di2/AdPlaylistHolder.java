/*
 * A playlist whose current item is the first entry of adPlaylist, or null when that list is empty.
 */
package app.di2;

import playback.PlaybackRequest;
import app.playlist.AdPlaylist;

import java.util.List;

public class AdPlaylistHolder extends AdPlaylist {
    public final List adPlaylist;

    public AdPlaylistHolder(AppModule appModule, List items, List adPlaylist) {
        super(items, 2);
        this.adPlaylist = adPlaylist;
    }

    @Override
    public PlaybackRequest getCurrentItem() {

        return adPlaylist.isEmpty() ? null : (PlaybackRequest) adPlaylist.get(0);

    }

}
