package com.garvara.tv.ui.animes;



/**
 * The anime screen's source list for a history episode.
 */
public class AnimeEpisodeAdapter {
    public final AnimeDetailsActivity.AnimeDetailsHost listener;

    public AnimeEpisodeAdapter(AnimeDetailsActivity.AnimeDetailsHost listener) {
        this.listener = listener;
    }
}
