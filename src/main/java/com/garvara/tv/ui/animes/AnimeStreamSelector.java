/*
 * Holds the EpisodeStreamCallback given to it, unchanged, for subclasses and for anything that
 * reads streamCallback.
 */
package com.garvara.tv.ui.animes;



/**
 * The anime screen's external-player choice for an episode's source.
 */
public class AnimeStreamSelector {
    public final AnimeDetailsActivity.EpisodeStreamCallback streamCallback;

    public AnimeStreamSelector(AnimeDetailsActivity.EpisodeStreamCallback streamCallback) {
        this.streamCallback = streamCallback;
    }
}
