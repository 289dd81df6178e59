/*
 * Holds the ad list and a cursor into it. getCurrentItem casts the entry at currentIndex to
 * PlaybackRequest, and returns null once the index reaches the size, such as index 3 in a
 * three-item list.
 */
package app.playlist;

import java.util.List;

import playback.PlaybackRequest;

/**
 * The ads to play, as PlaybackRequests, and the index of the current one.
 */
public class AdPlaylist {
    public final List items;
    public int currentIndex;

    public AdPlaylist(List items, int currentIndex) {
        this.items = items;
        this.currentIndex = currentIndex;
    }

    /**
     * The item at currentIndex, or null when the index is past the list.
     */
    public PlaybackRequest getCurrentItem() {
        return currentIndex < items.size() ? (PlaybackRequest) items.get(currentIndex) : null;
    }
}
