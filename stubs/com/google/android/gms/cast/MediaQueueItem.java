// Stand-in for the Google Cast SDK's MediaQueueItem: one entry of a receiver's play queue.
package com.google.android.gms.cast;

/**
 * Keeps only the media, item id, autoplay flag and preload time; the SDK item also has start time,
 * playback duration, active tracks and getters for them.
 */
public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private int itemId = INVALID_ITEM_ID;
    private boolean autoplay = true;
    private double preloadTime;

    MediaQueueItem(MediaInfo media) {
        this.media = media;
    }

    public int getItemId() {
        return itemId;
    }

    public static class Builder {
        private final MediaQueueItem item;

        public Builder(MediaInfo media) {
            item = new MediaQueueItem(media);
        }

        public Builder(MediaQueueItem source) {
            item = new MediaQueueItem(source.media);
            item.itemId = source.itemId;
            item.autoplay = source.autoplay;
            item.preloadTime = source.preloadTime;
        }

        public Builder setAutoplay(boolean autoplay) {
            item.autoplay = autoplay;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            item.preloadTime = preloadTime;
            return this;
        }

        public Builder clearItemId() {
            item.itemId = INVALID_ITEM_ID;
            return this;
        }

        public MediaQueueItem build() {
            return item;
        }
    }
}
